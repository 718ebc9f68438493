/*
 * Stand-in for the Firebase Firestore client: no package registry serves Firestore, and its server
 * cannot be had here. Documents live in memory for the life of the process.
 */
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
