/*
 * String values for the verification filter choices: all, verified, not verified and null
 * verified.
 */
package com.selveria.componentmember_export.constants

object FilterVerificationType {
    const val all = "ALL"
    const val verified = "Verified"
    const val notVerified = "NotVerified"
    const val nullVerified = "NullVerified"
}
