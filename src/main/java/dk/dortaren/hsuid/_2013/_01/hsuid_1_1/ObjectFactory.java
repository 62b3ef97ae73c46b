/*
 * Registry that JAXB reads to learn the classes of this package. The plain factory methods return
 * new, empty bound objects. The element declarations wrap a value in a JAXBElement tagged with a
 * qualified name, so it can be marshalled as a standalone Assertion, AttributeValue or Issuer
 * element. The three names are built once and shared by every call.
 */
package dk.dortaren.hsuid._2013._01.hsuid_1_1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Assertion_QNAME = new QName("http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd",
            "Assertion");
    private final static QName _AttributeValue_QNAME = new QName("http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd",
            "AttributeValue");
    private final static QName _Issuer_QNAME = new QName("http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", "Issuer");


    public ObjectFactory() {
        super();
    }


    public AttributeStatement createAttributeStatement() {
        return new AttributeStatement();
    }


    public HsuidHeader createHeader() {
        return new HsuidHeader();
    }


    public AssertionType createAssertionType() {
        return new AssertionType();
    }


    public Attribute createAttribute() {
        return new Attribute();
    }


    /**
     * The null scope argument makes this a global element declaration rather than one local to an
     * enclosing type.
     */
    @XmlElementDecl(namespace = "http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", name = "Assertion")
    public JAXBElement<AssertionType> createAssertion(AssertionType value) {
        return new JAXBElement<AssertionType>(_Assertion_QNAME, AssertionType.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", name = "AttributeValue")
    public JAXBElement<String> createAttributeValue(String value) {
        return new JAXBElement<String>(_AttributeValue_QNAME, String.class, null, value);
    }


    /**
     * The same whitespace-collapsing adapter as on the issuer field in AssertionType applies here,
     * so both routes treat Issuer text alike.
     */
    @XmlElementDecl(namespace = "http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", name = "Issuer")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createIssuer(String value) {
        return new JAXBElement<String>(_Issuer_QNAME, String.class, null, value);
    }

}
