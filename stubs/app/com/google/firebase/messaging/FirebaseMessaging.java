// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), which needs a
// Firebase project and Google's servers: it hands out a registration token made on this device.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    // One token for the life of the process, as the real one keeps one per installation
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * A task that is already complete with the token; its listeners run on the main thread.
     */
    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
