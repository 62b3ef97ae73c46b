/*
 * Pairs a NameConstraint name with a string value, and each subclass fixes the name. Equality,
 * hashing and toString all use both fields, so attributes compare by content and can be kept in
 * hash-based collections.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

import java.util.Objects;

/**
 * One attribute of an HSUID header. Two attributes with the same name and value are equal.
 */
public class Attribute {

    private final NameConstraint name;
    private final String value;

    protected Attribute(NameConstraint name, String value) {
        this.name = name;
        this.value = value;
    }

    public NameConstraint getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) other;
        // Names compare by identity, which is enough for enum constants. A null value equals only
        // another null value.
        return name == attribute.name && Objects.equals(value, attribute.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
