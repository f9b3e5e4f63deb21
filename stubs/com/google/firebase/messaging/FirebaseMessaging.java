// Stand-in for Firebase Messaging (not available here): only the members this app calls.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public android.content.Context d;
    public String a() throws java.io.IOException { throw new java.io.IOException("SERVICE_NOT_AVAILABLE"); }
}
