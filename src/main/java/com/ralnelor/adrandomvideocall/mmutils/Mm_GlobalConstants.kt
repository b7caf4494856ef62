/*
 * Holds the shared keys, codes and mutable globals for the app. The FIELD_* ints are the row ids
 * the config job passes to insertData, one row per value. The Preferences DataStore is created
 * lazily, once per process, by its delegate. ranRoomDataBase, sharedPreferences and isStartClick
 * are mutable top-level state that start as null or false.
 */
package com.ralnelor.adrandomvideocall.mmutils

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase

/**
 * preferencesDataStore keeps one DataStore per file name, so every Context shares the same
 * instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "GlobleVideoCallPreferences")

public const val SHARED_PREFERENCE_NAME: String = "globlevideocall_Preference"

public const val IS_NAME_EDIT = "IS_NAME_EDIT"
public const val IS_PRIVACY_POLICY = "IS_PRIVACY_POLICY"

/*App Configuration table*/
public const val FIELD_POLICY_POLICY = 0
/**
 * These values are the ids of rows in the app config table and must stay unique (11 is the ads
 * switch of the call package, FIELD_IS_ADD_ON).
 */
public const val FIELD_APP_GAME = 1
public const val FIELD_TERMS_USE = 2
public const val FIELD_APP_SOCKET_CONNECTION = 3
public const val FIELD_APP_SECRET_VALUE = 4
public const val FIELD_NODE_CONNECTION = 6
public const val FIELD_CUSTOM_AD_PATH = 7
public const val FIELD_INSTALL_TACK_VERSION = 8
/**
 * The ids 0 through 10 are each used once here, even though they are declared out of numeric
 * order.
 */
public const val FIELD_APP_SECRET_API_VALUE = 5
public const val FIELD_APPSTORELINK = 10
public const val FIELD_GAME_LINK_PATH = 9


/**
 * The request codes 102 to 105 are distinct, so result handlers can tell them apart.
 */
public const val REQUEST_CALL = 102

public const val REQUEST_CHAT = 103
public const val REQUEST_CHAT_REFRESH = 104
public const val RC_SIGN_IN = 105

public const val IS_FROM_NOTIFICATION = "isFromNotification"

public const val IS_ONLINE = "IsOnline"


public const val BUNDLE_CHAT_LIST = "BUNDLE_CHAT_LIST"

public const val IS_INTRO = "IS_INTRO"

public const val UNBLOCK = "unblock"


//state sharedPref
public const val IS_FIRST_TIME_APP = "IS_FIRST_TIME_APP"

//db and config tag
public const val CHATTING = "Chatting"
public const val DB_NAME = "RandomroomConfig"
public const val CONFIG_TAG = "p10_call"

/**
 * Starts null, so every reader has to handle the uninitialised case.
 */
public var ranRoomDataBase: mm_RoomDataBase? = null

/*chat blocklist*/
public const val BLOCKLIST = "blockList"

public var sharedPreferences: SharedPreferences? = null
public const val PRIVACY_POLICY = "privacypolicy"
public const val TERM_OF_USE = "term_of_use"
public const val VERSION = "version"

public const val APP_USER_DATA = "user/"


public const val OTHER_USER_MODEL = "otherUserModel"
public const val OTHER_USER_DATA_STRING = "otherUserData"



/*Api Data key*/
public const val CODE = "code"
/**
 * The header name both Retrofit builders attach to every request.
 */
public const val APP_SECRET = "app_secret"

public var isStartClick = false
