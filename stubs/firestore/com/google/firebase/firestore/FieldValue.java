/*
 * Stand-in for the Firebase Firestore client: no package registry serves Firestore, and its server
 * cannot be had here. Documents live in memory for the life of the process.
 */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public class FieldValue {

    final List<Object> arrayUnionElements;

    private FieldValue(List<Object> arrayUnionElements) {
        this.arrayUnionElements = arrayUnionElements;
    }

    /** On update, adds to the field's array only the elements not there yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(Arrays.asList(elements));
    }
}
