package com.zalravan.oa.sfexpress.utils;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 顺丰报文 XML 与实体互转（JAXB）
 * <p>
 * Works on the JAXB-annotated classes of oa.sfexpress.entity. Output carries no XML declaration
 * and no indentation, the form SF's XML services exchange. Input is read without DTDs or external
 * entities, since the callback endpoints take XML from outside.
 */
public class XMLUtils {

	/** JAXBContext 可复用且线程安全，按类缓存 */
	private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<Class<?>, JAXBContext>();

	private XMLUtils() {
	}

	/**
	 * 实体转XML报文
	 */
	public static String beanConvertXml(Object obj, Class<?> clazz) throws JAXBException {
		Marshaller marshaller = getContext(clazz).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.FALSE);
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
		StringWriter writer = new StringWriter();
		marshaller.marshal(obj, writer);
		return writer.toString();
	}

	/**
	 * XML报文转实体
	 */
	public static <T> T xmlConvertBean(Class<T> clazz, String xml) throws JAXBException {
		Unmarshaller unmarshaller = getContext(clazz).createUnmarshaller();
		XMLInputFactory factory = XMLInputFactory.newFactory();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		try {
			XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(xml.trim()));
			try {
				return unmarshaller.unmarshal(reader, clazz).getValue();
			} finally {
				reader.close();
			}
		} catch (XMLStreamException e) {
			throw new JAXBException("报文格式有误", e);
		}
	}

	private static JAXBContext getContext(Class<?> clazz) throws JAXBException {
		JAXBContext context = CONTEXTS.get(clazz);
		if (context == null) {
			context = JAXBContext.newInstance(clazz);
			CONTEXTS.put(clazz, context);
		}
		return context;
	}

}
