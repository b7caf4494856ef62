/*
 * Serializable holder of plain string fields in groups of three (id, attr and data) for a show
 * list, title, image, store link, download link and rating; every field starts as an empty string.
 */
package com.elrevan.callinglivetalk.appstore

import java.io.Serializable

class RanTagsValueStore : Serializable{
    var idShowList:String = ""
    var attrShowList:String = ""
    var dataShowList:String = ""

    var idTitle:String = ""
    var attrTitle:String = ""
    var dataTitle:String = ""

    var idImg:String = ""
    var attrimg:String = ""
    var dataImg:String = ""

    var idStoreLink:String = ""
    var attrStoreLink:String = ""
    var dataStoreLink:String = ""

    var idDownloadLink:String = ""
    var attrDownloadLink:String = ""
    var dataDownloadLink:String = ""

    var idRating:String = ""
    var attrRating:String = ""
    var dataRating:String = ""


}
