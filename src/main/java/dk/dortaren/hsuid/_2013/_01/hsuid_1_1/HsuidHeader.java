/*
 * Root element of the header, wrapping exactly one Assertion child; HsuidHeaderFactory marshals
 * this object to produce the header text. The type takes its schema name from the class by
 * default.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
    "assertion"
})
@XmlRootElement(name = "HsuidHeader")
public class HsuidHeader {

    @XmlElement(name = "Assertion", required = true)
    protected AssertionType assertion;


    public AssertionType getAssertion() {
        return assertion;
    }


    public void setAssertion(AssertionType value) {
        this.assertion = value;
    }

}
