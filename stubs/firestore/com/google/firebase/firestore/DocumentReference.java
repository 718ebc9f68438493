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

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Creates or replaces the document. */
    public Task<Void> set(Map<String, Object> data) {
        synchronized (firestore) {
            firestore.documents.put(path, new HashMap<>(data));
        }
        return Tasks.forResult(null);
    }

    /** A snapshot of a copy of the document's fields (each field null when it does not exist). */
    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1),
                    data == null ? null : new HashMap<>(data)));
        }
    }

    /** Fails, as the real update does, when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents.get(path);
            if (data == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            if (value instanceof FieldValue) {
                Object old = data.get(field);
                List<Object> array = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object element : ((FieldValue) value).arrayUnionElements) {
                    if (!array.contains(element)) {
                        array.add(element);
                    }
                }
                value = array;
            }
            data.put(field, value);
        }
        return Tasks.forResult(null);
    }
}
