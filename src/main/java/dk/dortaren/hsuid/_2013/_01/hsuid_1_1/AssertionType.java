/*
 * Binds the Assertion element of the header to Java through JAXB. The issuer text and the
 * attribute statement are child elements, written in that order, while issue time, version and id
 * are XML attributes of the element. Fields are read and written directly, so the getters and
 * setters serve only calling code, and they store any value, null included.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssertionType", propOrder = {
    "issuer",
    "attributeStatement"
})
public class AssertionType {

    // When read, the adapter trims and collapses inner whitespace, so " a  b " becomes "a b"; the
    // NCName type only shapes the schema.
    @XmlElement(name = "Issuer", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String issuer;
    @XmlElement(name = "AttributeStatement", required = true)
    protected AttributeStatement attributeStatement;
    @XmlAttribute(name = "IssueInstant", required = true)
    @XmlSchemaType(name = "dateTime")
    protected Calendar issueInstant;
    @XmlAttribute(name = "Version", required = true)
    protected BigDecimal version;
    // With no name given, the XML attribute is called id, and its only allowed value is the HSUID
    // constant.
    @XmlAttribute(required = true)
    protected AssertionTypeId id;


    public String getIssuer() {
        return issuer;
    }


    public void setIssuer(String value) {
        this.issuer = value;
    }


    public AttributeStatement getAttributeStatement() {
        return attributeStatement;
    }


    public void setAttributeStatement(AttributeStatement value) {
        this.attributeStatement = value;
    }


    public Calendar getIssueInstant() {
        return issueInstant;
    }


    public void setIssueInstant(Calendar value) {
        this.issueInstant = value;
    }


    public BigDecimal getVersion() {
        return version;
    }


    public void setVersion(BigDecimal value) {
        this.version = value;
    }


    public AssertionTypeId getId() {
        return id;
    }


    public void setId(AssertionTypeId value) {
        this.id = value;
    }

}
