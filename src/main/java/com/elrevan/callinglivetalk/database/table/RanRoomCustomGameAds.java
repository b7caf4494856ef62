package com.elrevan.callinglivetalk.database.table;

import androidx.room.Entity;

/**
 * A custom game from the server: the columns of RanRoomCustomAds, in a table of its own.
 */
@Entity
public class RanRoomCustomGameAds extends RanRoomCustomAds {
}
