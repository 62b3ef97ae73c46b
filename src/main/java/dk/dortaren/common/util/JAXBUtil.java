/*
 * Turns a JAXB-bound object into XML text by wrapping it in a JAXBElement under a qualified name
 * the caller chooses, so classes with no root-element annotation can still be marshalled.
 */
package dk.dortaren.common.util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

public class JAXBUtil {

    /**
     * Marshals the object as the root element {namespace}localName and returns the XML text.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static String marshallJAXB(Object object, String namespace, String localName) throws JAXBException {
        StringWriter writer = new StringWriter();
        // A new JAXBContext is built on each call from the object's runtime class.
        JAXBContext.newInstance(object.getClass()).createMarshaller()
                .marshal(new JAXBElement(new QName(namespace, localName), object.getClass(), object), writer);
        return writer.toString();
    }
}
