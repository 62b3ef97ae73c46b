/*
 * Binds the system vendor's name to NSI_SYSTEM_OWNER_NAME, stored as given.
 */
package dk.dortaren.hsuid;

import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

public class SystemVendorNameAttribute extends Attribute {

    public SystemVendorNameAttribute(String value) {
        super(NameConstraint.NSI_SYSTEM_OWNER_NAME, value);
    }
}
