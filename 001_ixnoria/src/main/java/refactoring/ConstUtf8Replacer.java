/*
 * Rewrites class names inside descriptors and constant strings through a map keyed by slash-form
 * names. Each signature method walks a SignatureStream token by token and sends every object token
 * through replaceSignatureToken, which unwraps the name and hands it to replaceConstant for the
 * map lookup. Names not in the map pass through unchanged.
 */
package refactoring;

import java.util.HashMap;
import java.util.Map;

public class ConstUtf8Replacer {
    private Map _replacements = null;

    public ConstUtf8Replacer(Map replacements) {
	_replacements = replacements;
    }
    /**
     * Example: "[[Ljava/util/Map;" splits into prefix "[[" and "Ljava/util/Map;". The L and ; are
     * stripped, the name is mapped to "lorroza/java/util/Map", and the result
     * "[[Llorroza/java/util/Map;" is rebuilt. Primitive tokens such as "I" and "[[C" are returned
     * as read.
     */
    private String replaceSignatureToken(SignatureStream ss, String signature) {
	String tok = signature.substring(ss.begin(), ss.end());
	String prefix = "";
	if (ss.isObject()) {		
	    if (!ss.isArray() || tok.endsWith(";")) {
		if (ss.isArray()) {
		    int idx = tok.lastIndexOf('[') + 1;
		    prefix = tok.substring(0, idx);
		    tok = tok.substring(idx);
		}
		prefix = prefix + "L";
		tok = tok.substring(1, tok.length()-1);
		tok = replaceConstant(tok);
		tok = prefix + tok;
		tok = tok + ";";
	    }
	}
	return tok;
    }
    
    public String replaceMethodSignature(String methodSignature) {
	// The parenthesis is written up front, and the closing one is added when the stream reaches
	// the return type. For example, "(II[[[Ljava/util/Set;[[C)[[Ljava/util/Map;" becomes
	// "(II[[[Llorroza/java/util/Set;[[C)[[Llorroza/java/util/Map;".
	String newMethodSignature = "(";
	SignatureStream ss = new SignatureStream(methodSignature, true);
	while (! ss.isDone()) {
	    if (ss.isAtReturnType()) {
		newMethodSignature += ")";
	    }
	    newMethodSignature += replaceSignatureToken(ss, methodSignature);
	    ss.next();
	}
	return newMethodSignature;
    }

    /**
     * Only the return type is rewritten; parameter tokens are copied verbatim.
     */
    public String replaceMethodSignatureRetVal(String methodSignature) {
	String newMethodSignature = "(";
	SignatureStream ss = new SignatureStream(methodSignature, true);
	while (! ss.isDone()) {
	    if (ss.isAtReturnType()) {
		newMethodSignature += ")";
		newMethodSignature += replaceSignatureToken(ss, methodSignature);
	    } else {
		newMethodSignature += methodSignature.substring(ss.begin(), ss.end());
	    }
	    ss.next();
	}
	return newMethodSignature;
    }

    /**
     * Handles a single field signature, so no parentheses are added.
     */
    public String replaceSignature(String signature) {
	String newSignature = "";
	SignatureStream ss = new SignatureStream(signature, false);
	while (! ss.isDone()) {
	    newSignature += replaceSignatureToken(ss, signature);
	    ss.next();
	}
	return newSignature;
    }

    public String replaceConstant(String constant) {
	constant = constant.replace('.', '/');

	// An array name such as "[Ljava/util/Set;" is split into suffix ";", prefix "[L" and element
	// "java/util/Set". Only the element is looked up, giving "[Llorroza/java/util/Set;". For "[I"
	// the element "I" is looked up and usually returned unchanged. A string made only of '[' has
	// no element, and charAt then throws.
	if (constant.startsWith("[")) {
	    String suffix = "";
	    if (constant.endsWith(";")) {
		suffix = ";";
		constant = constant.substring(0, constant.length() - 1);
	    }

	    String prefix = "";
	    int index = 0;
	    for (index = 0; constant.charAt(index) == '['; index ++) {
		prefix += "[";
	    }
	    if (constant.charAt(index) == 'L') {
		prefix += "L";
		index ++;
	    }
	    constant = constant.substring(index, constant.length());
	    String replacement = (String)_replacements.get(constant);
	    return 
		replacement != null ?
		prefix + replacement + suffix
		: prefix + constant + suffix
		;
	}

	String replacement = (String)_replacements.get(constant);
	return
	    replacement != null ?
	    replacement
	    : constant
	    ;
    }

    /**
     * Runs the three rewrite methods on sample descriptors against a map of three java/util types.
     */
    public static void main(String[] args) {
	Map replacements = new HashMap();
	replacements.put("java/util/Vector", "lorroza/java/util/Vector");
	replacements.put("java/util/Set", "lorroza/java/util/Set");
	replacements.put("java/util/Map", "lorroza/java/util/Map");

	ConstUtf8Replacer replacer = new ConstUtf8Replacer(replacements);

	System.out.println("(II[[[Ljava/util/Set;[[C)[[Ljava/util/Map; -> \n" + 
			   replacer.replaceMethodSignature("(II[[[Ljava/util/Set;[[C)[[Ljava/util/Map;"));
	System.out.println("([[IJ[[[Ljava/util/Vector;)[[Ljava/util/Map; -> \n" + 
			   replacer.replaceMethodSignature("([[IJ[[[Ljava/util/Vector;)[[Ljava/util/Map;"));
	System.out.println("Ljava/util/Set; -> " + replacer.replaceSignature("Ljava/util/Set;"));
	System.out.println("java.util.Vector -> " + replacer.replaceConstant("java.util.Vector"));
    }    

}
