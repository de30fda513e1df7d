// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * One database per process, kept in memory: each document's fields under "collection/document".
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        public DocumentReference document(String id) {
            return new DocumentReference(path + "/" + id);
        }
    }

    public class DocumentReference {
        private final String path;

        DocumentReference(String path) {
            this.path = path;
        }

        /**
         * Replaces the document's fields with a copy of data.
         */
        public void set(Map<String, ?> data) {
            documents.put(path, new HashMap<>(data));
        }
    }
}
