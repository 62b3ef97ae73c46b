package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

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
        return name == attribute.name && (value == null ? attribute.value == null : value.equals(attribute.value));
    }

    @Override
    public int hashCode() {
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
