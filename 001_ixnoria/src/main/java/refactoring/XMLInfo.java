/*
 * Reads a refactoring description from an XML file and turns it into an ordered list of
 * Refactoring objects. Construct it with a path, call parse, then read the results through
 * getRefactorings; before parse the iterator is empty. parse loads the file with a Xerces
 * DOMParser, takes the last REFACTORING_INFO child of the document, and sends each REFACTORING
 * child to processRefactoring, which dispatches every recognised element to a handler that builds
 * the matching data object and appends one Refactoring. findChild, findChildren and elementValue
 * do the DOM lookups, and findChild throws a RuntimeException when a required element is absent.
 */
package refactoring;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This basically depends on Xerces
 */
public class XMLInfo
{
	/** Xml name of barber input file */
	private String _xmlFile;

	/** List of refactorings */
	private List _refactorings = new ArrayList();
	
	/**
	 * Creates a new XMLInfo with the specified xml file
	 */
	public XMLInfo(String xmlFile)
	{
		// Only stores the path; the file is not opened until parse.
		_xmlFile = xmlFile;
	}


	/**
	 * getter for refactoring objects
	 */
	public Iterator getRefactorings()
	{
		// Entries come out in the order they were added; _refactorings is never cleared, so a
		// second parse appends a second copy of every entry.
		return _refactorings.iterator();
	}

	/**
	 * For each refactoring entry in the xml file, we process
	 * that specific refactoring.
	 */
	public void parse()
		throws java.io.IOException
	{
		// A relative path is resolved against the working directory when getAbsolutePath is taken
		// below.
		File configuration = new File(_xmlFile);

		DOMParser parser = new DOMParser();

		try
		{
			// do not resolve external entities
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// With both entity features off, the parser does not load external general or
			// parameter entities.
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.parse(configuration.getAbsolutePath());
		}
		catch (SAXException e)
		{
			// The SAX detail is only printed; the IOException thrown carries a fixed message,
			// while an IOException from parse itself passes through unchanged.
			e.printStackTrace();
			throw new IOException("Could not parse the input file.");
		}

		Document document = parser.getDocument();
		// Only direct children of the Document node are searched, so REFACTORING_INFO has to be
		// the root element.
		Iterator it = findChildren(document, "REFACTORING_INFO");
		
		// the last REFACTORING_INFO element is used
		Node rinfo = null;
		// The loop leaves the last match in rinfo; with no match rinfo stays null and the
		// findChildren call below fails with a NullPointerException.
		while (it.hasNext()){
		    rinfo = (Node)it.next();
		}
		
		it = findChildren(rinfo, "REFACTORING");

		while (it.hasNext())
		{
			Node refactoring = (Node) it.next();
			// REFACTORING elements are handled in document order, which fixes the order of the
			// resulting list.
			processRefactoring(refactoring);
		}
		
		
	}

	/**
	 * Process a general REFACTORING entry in the XML file.
	 * Handles "<SPLIT_CLASS>", "<INLINE_METHOD>", "<DEVIRTUALIZE_METHOD>"
	 * and "<REMOVE_DELEGATE>" entries.
	 */
	private void processRefactoring(Node refactoring)
	{
		NodeList nodes = refactoring.getChildNodes();
		// Text nodes, comments and any unrecognised tags among the children are passed over
		// without error.
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			
			if (node.getNodeName().equals("SPLIT_CLASS"))
			{
				processSplitClass(node);
			}
			
			else if (node.getNodeName().equals("INLINE_METHOD"))
			{
				processInlineMethod(node);
			}
			else if (node.getNodeName().equals("DEVIRTUALIZE_METHOD"))
			{
				processDevirtualizeMethod(node);
			}
			else if (node.getNodeName().equals("REMOVE_DELEGATE"))
			{
				processRemoveDelegate(node);
			}
		}
	}

	/**
	 * Process one entry for "<SPLIT_CLASS> </SPLIT_CLASS>" XML tag
	 */
	private void processSplitClass(Node splitClass)
	{
		//get class to split
		Node classToSplit = findChild(splitClass, "CLASS_TO_SPLIT");
		// A missing CLASS_TO_SPLIT makes findChild throw "couldn't find CLASS_TO_SPLIT", which
		// ends the whole parse.
		String sClassToSplit = elementValue(classToSplit);
		
		//get field names.
		Iterator itFields = findChildren(splitClass, "FIELD_TO_SPLIT");
		Set fieldsNameAndType = new HashSet();
		while (itFields.hasNext())
		{
			Node fieldToSplit = (Node) itFields.next();
			// Every FIELD_TO_SPLIT needs both a FIELD_NAME and a FIELD_TYPE child, or findChild
			// throws.
			Node fieldName = findChild(fieldToSplit, "FIELD_NAME");
			Node fieldType = findChild(fieldToSplit, "FIELD_TYPE");
			
			fieldsNameAndType.add(new NameAndType( 
									elementValue(fieldName), 
									elementValue(fieldType)
								 ) );
		}

		
		//get class names
		Set classesUnit = new HashSet();
		Node compilUnit = findChild(splitClass, "COMPILATION_UNIT");
		NodeList compilUnits = compilUnit.getChildNodes();
		  for (int i=0; i< compilUnits.getLength(); i++)
		  {
			Node unit = compilUnits.item(i);
			// Element nodes have a null node value while text and comment nodes do not, so this
			// collects the text of each element child of COMPILATION_UNIT, whatever its tag, and
			// skips the whitespace between them.
			if (unit.getNodeValue() == null)
				classesUnit.add( elementValue(unit) );
		  }

		//UNIDIRECTIONAL | TRANSIENT | SECURE
		boolean bidirectional;
		boolean secure;
		boolean isTransient;
		// Retrieve attributes from ELEMENT node
		NamedNodeMap nnm = splitClass.getAttributes();
 
		// Retrieve specific attribute, DIRECTION_TYPE
		String directionType = elementValue( nnm.getNamedItem("DIRECTION_TYPE") );

		// Retrieve specific attribute, SECURITY_TYPE
		String securityType = elementValue( nnm.getNamedItem("SECURITY_TYPE") );

		// Retrieve specific attribute, TRANSIENCY_TYPE
		String transiencyType = elementValue( nnm.getNamedItem("TRANSIENCY_TYPE") );

			 
		// Set boolean depending on type
		bidirectional = false;
		secure = false;
		isTransient = false;
		
		// Only the exact string UNIDIRECTIONAL counts as one-way, so "unidirectional" makes
		// bidirectional true and is rejected below; secure and isTransient are true only for exact
		// SECURE and TRANSIENT.
		bidirectional = ( ! directionType.equals("UNIDIRECTIONAL") );
		secure = ( securityType.equals("SECURE"));
		isTransient = ( transiencyType.equals("TRANSIENT"));
		
		if (bidirectional)
		{
			// Refactorings added before this entry stay in the list, but the exception leaves
			// parse and no later entry is read.
			throw new RuntimeException("BIDIRECTIONAL rewrite is not supported yet.");
		}
		
		SplitClassData data = new SplitClassData(sClassToSplit, fieldsNameAndType,
												 bidirectional, secure, isTransient, 
												 classesUnit);
		
		Refactoring refactoring = new SplitClass(data);
		_refactorings.add(refactoring);
	}
	
	
	/**
	 * Process one entry for "<INLINE_METHOD> </INLINE_METHOD>" XML tag
	 * Ignores DIRECTION_TYPE.
	 */
	private void processInlineMethod(Node inlineMethod)
	{
		//get methods to inline
		List methodsToInline = new ArrayList();
		// Methods are kept in a List in file order, while compilation unit names go into a Set.
		Iterator it = findChildren(inlineMethod, "METHOD_TO_INLINE");
		while (it.hasNext())
		{
			Node methodToInline = (Node) it.next();
			Node methodClassName = findChild(methodToInline, "METHOD_CLASS_NAME");
			Node methodName = findChild(methodToInline, "METHOD_NAME");
			Node methodType = findChild(methodToInline, "METHOD_TYPE");
			
			
			methodsToInline.add( 
									new ClassnameAndNameAndType( 
												elementValue(methodClassName),
									            elementValue(methodName),
									            elementValue(methodType)
								)
							   ); 
		}

		
		//get class names
		Set classesUnit = new HashSet();
		Node compilUnit = findChild(inlineMethod, "COMPILATION_UNIT");
		NodeList compilUnits = compilUnit.getChildNodes();
		  for (int i=0; i< compilUnits.getLength(); i++)
		  {
			Node unit = compilUnits.item(i);
			if (unit.getNodeValue() == null)
				classesUnit.add( elementValue(unit) );
		  }
		  
		  

		//"DIRECTION_TYPE" is ignored.

		InlineMethodData data = new InlineMethodData(methodsToInline, classesUnit);
		
		Refactoring refactoring = new InlineMethod(data);
		_refactorings.add(refactoring);
	}

	/**
	 * Process one entry for "<DEVIRTUALIZE_METHOD> </DEVIRTUALIZE_METHOD>" XML tag.
	 * Reuses InlineMethodData to describe the methods.
	 */
	 private void processDevirtualizeMethod(Node devirtualizeMethod)
	{
		//get methods to devirtualize
		List methodsToDevirtualize = new ArrayList();
		// Built exactly like an inline entry with METHOD_TO_DEVIRTUALIZE children; only the
		// Refactoring created at the end differs.
		Iterator it = findChildren(devirtualizeMethod, "METHOD_TO_DEVIRTUALIZE");
		while (it.hasNext())
		{
			Node methodToDevirtualize = (Node) it.next();
			Node methodClassName = findChild(methodToDevirtualize, "METHOD_CLASS_NAME");
			Node methodName = findChild(methodToDevirtualize, "METHOD_NAME");
			Node methodType = findChild(methodToDevirtualize, "METHOD_TYPE");
			
			
			methodsToDevirtualize.add( 
									new ClassnameAndNameAndType( 
												elementValue(methodClassName),
									            elementValue(methodName),
									            elementValue(methodType)
								)
							   ); 
		}

		
		//get class names
		Set classesUnit = new HashSet();
		Node compilUnit = findChild(devirtualizeMethod, "COMPILATION_UNIT");
		NodeList compilUnits = compilUnit.getChildNodes();
		  for (int i=0; i< compilUnits.getLength(); i++)
		  {
			Node unit = compilUnits.item(i);
			if (unit.getNodeValue() == null)
				classesUnit.add( elementValue(unit) );
		  }
		  
		  

		//"DIRECTION_TYPE" is ignored.

		InlineMethodData data = new InlineMethodData(methodsToDevirtualize, classesUnit);
		
		Refactoring refactoring = new DevirtualizeMethod(data);
		_refactorings.add(refactoring);
	}

	
	/**
	 * Process one entry for "<REMOVE_DELEGATE> </REMOVE_DELEGATE>" XML tag.
	 */
	private void processRemoveDelegate(Node removeDelegate)
	{
		//get delegate class name
		Node delegateClassName = findChild(removeDelegate, "DELEGATE_CLASS_NAME");
		String sDelegateClassName = elementValue(delegateClassName);

		//get delegatee class name
		Node delegateeClassName = findChild(removeDelegate, "DELEGATEE_CLASS_NAME");
		String sDelegateeClassName = elementValue(delegateeClassName);

		NamedNodeMap nnm = removeDelegate.getAttributes();
		// The REMOVE_DELEGATE_TYPE attribute is required and passed on without checking its value.
		String delegateType = elementValue( nnm.getNamedItem("REMOVE_DELEGATE_TYPE") );
		
		//either get the field name
		String sDelegateeFieldName = null;
		Node delegateeFieldName = null;
		Set classesUnit = null;
		
		//or get the class name and methods to inline.
		Set nonDelegateMethods = null;
		Node delegateeRuntimeClassName = null;
		String sDelegateeRuntimeClassName = null;
		
		try
		{
			// findChild throws when the element is absent, so the catch turns absence into null
			// and thereby picks which form of the entry is read.
			delegateeFieldName = findChild(removeDelegate, "DELEGATEE_FIELD_NAME");
		}
		catch (RuntimeException re)
		{
			delegateeFieldName = null;
		}

		if (delegateeFieldName != null)
		{
			// In the field form a COMPILATION_UNIT element is required and its element children
			// become the class set.
			sDelegateeFieldName = elementValue(delegateeFieldName);
			classesUnit = new HashSet();
			Node compilUnit = findChild(removeDelegate, "COMPILATION_UNIT");
			NodeList compilUnits = compilUnit.getChildNodes();
			  for (int i=0; i< compilUnits.getLength(); i++)
			  {
				Node unit = compilUnits.item(i);
				if (unit.getNodeValue() == null)
					classesUnit.add( elementValue(unit) );
			  }
		}
		else
		{
			// In the other form DELEGATEE_RUNTIME_CLASS_NAME is required, while
			// NON_DELEGATE_METHODS may be left out.
			delegateeRuntimeClassName = findChild(removeDelegate, 
													"DELEGATEE_RUNTIME_CLASS_NAME");
			sDelegateeRuntimeClassName = elementValue(delegateeRuntimeClassName);

			Node nodeNonDelegateMethods = null;
			try
			{
				nodeNonDelegateMethods = findChild(removeDelegate, 
															"NON_DELEGATE_METHODS");
			}
			catch (RuntimeException re)
			{
				nodeNonDelegateMethods = null;
			}
		
			// When NON_DELEGATE_METHODS is absent, nonDelegateMethods stays null and that null is
			// what setNonDelegateMethods receives.
			if (nodeNonDelegateMethods != null)
			{
				Iterator nameAndTypeIter = findChildren(nodeNonDelegateMethods,
														"NAME_AND_TYPE");

				nonDelegateMethods = new HashSet();
				while (nameAndTypeIter.hasNext())
				{
					Node nameAndType = (Node)nameAndTypeIter.next();
					Node methodName = findChild(nameAndType, "METHOD_NAME");
					Node methodType = findChild(nameAndType, "METHOD_TYPE");
					
					nonDelegateMethods.add(new NameAndType(elementValue(methodName),
											elementValue(methodType)));
				}
			}
		}			

		RemoveDelegateData data = null;
		// A non-null field name, set only in the field branch, selects the five-argument form;
		// otherwise the runtime class form is used.
		if (sDelegateeFieldName != null)
		{
			data = new RemoveDelegateData(sDelegateClassName, sDelegateeClassName,
								  delegateType, sDelegateeFieldName, classesUnit);
		}
		else
		{
			data = new RemoveDelegateData(sDelegateClassName, sDelegateeClassName,
								  delegateType, sDelegateeRuntimeClassName);
			data.setNonDelegateMethods(nonDelegateMethods);
		}

		_refactorings.add(new RemoveDelegate(data));
	}

	/**
	 * util method
	 */
	private static Node findChild(Node parent, String name)
	{
		// Searches direct children only and returns the first match in document order.
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if (node.getNodeName().equals(name))
				return node;
		}

		throw new RuntimeException("couldn't find " + name);
	}

	/**
	 * util method
	 */
	private static Iterator findChildren(Node parent, String name)
	{
		// Direct children only, in document order; with no match the iterator is empty rather than
		// an exception.
		List list = new ArrayList();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if (node.getNodeName().equals(name))
				list.add(node);
		}

		return list.iterator();
	}

	/**
	 * util method
	 */
	private static String elementValue(Node element)
	{
		// Returns the first child's value, so <A>x</A> gives "x" and an attribute gives its text;
		// an empty element has no first child and this call throws.
		return element.getFirstChild().getNodeValue();
	}
}
