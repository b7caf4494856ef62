/*
 * Room entity for one custom ad, keyed by the string ID, with every other field a column of its
 * own. Fields start as empty strings and ENABLE as 0, so an object built without server data has
 * no null text fields. RanRoomCustomGameAds inherits all of these columns for its own table.
 */
package com.elrevan.callinglivetalk.database.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A custom ad from the server. The columns are the upper-case fields; each also has a getter and
 * setter (getICON, so also the bean property icon).
 */
@Entity
public class RanRoomCustomAds {
    /**
     * Two ads left with the default ID share one primary key, so each ad needs its own ID before
     * it is stored.
     */
    @PrimaryKey
    @NonNull
    public String ID = "";
    public String ADDDESCD = "";
    public String ADDTITLE = "";
    public String CUSTOMMULTI = "";
    public String BANNER = "";
    public String COLOR = "";
    public String DATE = "";
    public String DESIGNPAGE = "";
    public String DOWNLOAD = "";
    public int ENABLE;
    public String ICON = "";
    /**
     * INSTALL holds a package name: loadingcustomData checks it for a launch intent and skips ads
     * whose app is already installed.
     */
    public String INSTALL = "";
    public String RATING = "";
    public String REVIEW = "";

    /**
     * Each accessor pair reads and writes its field directly, with no conversion.
     */
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getADDDESCD() { return ADDDESCD; }
    public void setADDDESCD(String ADDDESCD) { this.ADDDESCD = ADDDESCD; }
    public String getADDTITLE() { return ADDTITLE; }
    public void setADDTITLE(String ADDTITLE) { this.ADDTITLE = ADDTITLE; }
    public String getCUSTOMMULTI() { return CUSTOMMULTI; }
    public void setCUSTOMMULTI(String CUSTOMMULTI) { this.CUSTOMMULTI = CUSTOMMULTI; }
    public String getBANNER() { return BANNER; }
    public void setBANNER(String BANNER) { this.BANNER = BANNER; }
    public String getCOLOR() { return COLOR; }
    public void setCOLOR(String COLOR) { this.COLOR = COLOR; }
    public String getDATE() { return DATE; }
    public void setDATE(String DATE) { this.DATE = DATE; }
    public String getDESIGNPAGE() { return DESIGNPAGE; }
    public void setDESIGNPAGE(String DESIGNPAGE) { this.DESIGNPAGE = DESIGNPAGE; }
    public String getDOWNLOAD() { return DOWNLOAD; }
    public void setDOWNLOAD(String DOWNLOAD) { this.DOWNLOAD = DOWNLOAD; }
    public int getENABLE() { return ENABLE; }
    public void setENABLE(int ENABLE) { this.ENABLE = ENABLE; }
    public String getICON() { return ICON; }
    public void setICON(String ICON) { this.ICON = ICON; }
    public String getINSTALL() { return INSTALL; }
    public void setINSTALL(String INSTALL) { this.INSTALL = INSTALL; }
    public String getRATING() { return RATING; }
    public void setRATING(String RATING) { this.RATING = RATING; }
    public String getREVIEW() { return REVIEW; }
    public void setREVIEW(String REVIEW) { this.REVIEW = REVIEW; }
}
