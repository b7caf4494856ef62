package com.elrevan.callinglivetalk.socket;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Contract with a no-argument method and one taking a non-null JSONObject.
 */
public interface RanSocketConnect {

    void getChat();
    void call(@NotNull JSONObject json);
}
