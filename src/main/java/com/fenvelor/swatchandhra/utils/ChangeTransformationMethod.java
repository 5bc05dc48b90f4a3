package com.fenvelor.swatchandhra.utils;

import android.text.method.PasswordTransformationMethod;

/**
 * Masks the Aadhaar digits on screen as a password field does; the field's text stays the digits.
 */
public class ChangeTransformationMethod extends PasswordTransformationMethod {
}
