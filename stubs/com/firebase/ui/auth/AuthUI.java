// Stand-in for the sign-in service library com.firebase.ui.auth (FirebaseUI Auth): no user is
// signed in through a sign-in service here, so signOut has nothing to end and returns a task that
// has already completed.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores context, whereas FirebaseUI's signOut also signs out of Firebase Auth and the linked
     * sign-in providers.
     */
    public Task<Void> signOut(Context context) {
        return Tasks.forResult(null);
    }
}
