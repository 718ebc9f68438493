package com.lanletia.models;

/**
 * An on-demand job requirement. companyId is the literal text "null" when no company sets it.
 */
public class OnDemandJobRequirement {
    private String id;
    private String name;
    private String companyId;
    private Type type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getCompanyId() {
        return companyId;
    }

    /** The kind of requirement (certificate, document, ...). */
    public static class Type {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
