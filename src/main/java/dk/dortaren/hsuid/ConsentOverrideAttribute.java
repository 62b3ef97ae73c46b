/*
 * Stores the Boolean as text and isOverride parses it back. A null Boolean becomes "null", which
 * reads back as false.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class ConsentOverrideAttribute extends Attribute {

    public ConsentOverrideAttribute(Boolean override) {
        super(NameConstraint.NSI_CONSENT_OVERRIDE, String.valueOf(override));
    }

    public boolean isOverride() {
        return Boolean.parseBoolean(getValue());
    }
}
