/*
 * Names the three kinds of chat message: text, image, contact.
 */
package com.elrevan.callinglivetalk.utils;

public enum ChatMessageType {
    TEXT,
    IMAGE,
    CONTACT
}
