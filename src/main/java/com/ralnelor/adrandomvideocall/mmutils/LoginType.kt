/*
 * Holds only GUEST, whose stored type value is 0.
 */
package com.ralnelor.adrandomvideocall.mmutils

/**
 * How the user signed up; the value is sent and stored as the user's "type". A negative type means
 * not signed up.
 */
enum class LoginType(val value: Int) {
    GUEST(0)
}
