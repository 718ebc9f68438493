/*
 * Stand-in for the Firebase Firestore client: no package registry serves Firestore, and its server
 * cannot be had here. Documents live in memory for the life of the process.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** A snapshot of copies of the collection's documents (those directly in it). */
    public Task<QuerySnapshot> get() {
        synchronized (firestore) {
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
                String id = document.getKey().substring(document.getKey().lastIndexOf('/') + 1);
                if (document.getKey().equals(path + "/" + id)) {
                    documents.add(new DocumentSnapshot(id, new HashMap<>(document.getValue())));
                }
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        }
    }
}
