/*
 * Binds one Attribute element: a single text value, plus Name and NameFormat XML attributes whose
 * strings become enum constants, so only the listed names and formats can be carried.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous in the schema, while the root element declaration
 * still lets an Attribute be marshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "attributeValue"
})
@XmlRootElement(name = "Attribute")
public class Attribute {

    @XmlElement(name = "AttributeValue", required = true)
    protected String attributeValue;
    @XmlAttribute(name = "Name", required = true)
    protected NameConstraint name;
    @XmlAttribute(name = "NameFormat", required = true)
    protected SubjectIdentifierType nameFormat;


    public String getAttributeValue() {
        return attributeValue;
    }


    public void setAttributeValue(String value) {
        this.attributeValue = value;
    }


    public NameConstraint getName() {
        return name;
    }


    public void setName(NameConstraint value) {
        this.name = value;
    }


    public SubjectIdentifierType getNameFormat() {
        return nameFormat;
    }


    public void setNameFormat(SubjectIdentifierType value) {
        this.nameFormat = value;
    }

}
