/*
 * A plain holder whose three fields start empty and are set after construction.
 */
package com.elrevan.callinglivetalk

/**
 * One value to put into the custom ad page: the element selected by id gets data as its attr
 * ("innerHTML" sets the element's content).
 */
class PromotionTagsValue {
    var attr = ""
    var id = ""
    var data = ""
}
