/*
 * Binds the calling system's version text to NSI_SYSTEM_VERSION, stored as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class SystemVersionAttribute extends Attribute {

    public SystemVersionAttribute(String value) {
        super(NameConstraint.NSI_SYSTEM_VERSION, value);
    }
}
