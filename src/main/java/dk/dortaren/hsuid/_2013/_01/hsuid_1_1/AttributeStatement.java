/*
 * Binds the statement that holds the Attribute elements, each written as a repeated Attribute
 * child, and tags it with a fixed id.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "attribute"
})
public class AttributeStatement {

    @XmlElement(name = "Attribute", required = true)
    protected List<Attribute> attribute;
    @XmlAttribute(required = true)
    protected AttributeStatementId id;


    // Creates the list on the first call and returns the live list itself; there is no setter, so
    // callers add entries to what this returns.
    public List<Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }


    public AttributeStatementId getId() {
        return id;
    }


    public void setId(AttributeStatementId value) {
        this.id = value;
    }

}
