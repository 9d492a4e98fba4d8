/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.zaltavia.frame.api.dto

class LoginData
