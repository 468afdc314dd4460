package refactoring;

/**
 *  This class solves the problem of splitting a method signature into 
 *  individual tokens.
 */
public class SignatureStream {
	private String _signature;
	private int _begin;
	private int _end;
	private int _type;
	private boolean _at_return_type;
	public final static int T_BOOLEAN=4;
	public final static int T_CHAR=5;
	public final static int T_FLOAT=6;
	public final static int T_DOUBLE=7;
	public final static int T_BYTE=8;
	public final static int T_SHORT=9;
	public final static int T_INT=10;
	public final static int T_LONG=11;
	public final static int T_OBJECT=12;
	public final static int T_ARRAY=13;
	public final static int T_VOID=14;

	/**
	 *  Constructor for the SignatureStream object
	 *
	 *@param  signature  Signature to be split into individual tokens
	 *@param  is_method  Set to TRUE if the signature is a method signature, so the leading '(' is skipped
	 */
	public SignatureStream(String signature,boolean is_method) {
		_signature=signature;
		_at_return_type=false;
		// Method signatures start with '(', so parsing begins at index 1. The first token is read
		// here, so it is current as soon as the constructor returns.
		_begin=_end=(is_method)?1:0;
		next();
	}

	/**
	 *  Checks if parsing is complete
	 *
	 *@return    Returns TRUE after all tokens have been enumerated.
	 */
	public boolean isDone() {
		if(_end>_signature.length()) 
			return true;
		return false;
	}

	/**
	 *  Advances the state machine to fetch the next token
	 */
	public void next() {
		// After the last token, one more call pushes _end past the length, which makes isDone
		// return true. The last token stays readable until then.
		if(_end==_signature.length()) {
			_end++;
			return;
		}
		_begin=_end;
		switch(_signature.charAt(_begin)) {
			case 'Z':
				_type=T_BOOLEAN;
				_end++;
				break;
			case 'C':
				_type=T_CHAR;
				_end++;
				break;
			case 'F':
				_type=T_FLOAT;
				_end++;
				break;
			case 'D':
				_type=T_DOUBLE;
				_end++;
				break;
			case 'B':
				_type=T_BYTE;
				_end++;
				break;
			case 'S':
				_type=T_SHORT;
				_end++;
				break;
			case 'I':
				_type=T_INT;
				_end++;
				break;
			case 'J':
				_type=T_LONG;
				_end++;
				break;
			case 'V':
				_type=T_VOID;
				_end++;
				break;
			case 'L':
				_type=T_OBJECT;
				while(_signature.charAt(_end++)!=';');
				break;
			case '[':
				_type=T_ARRAY;
				char c= _signature.charAt(_end);
				while('0'<=c && c<='9') 
					c= _signature.charAt(_end++);
				// _end still points at the first '[', so this loop consumes every bracket of a
				// multidimensional array.
				while(_signature.charAt(_end)=='[') {
					_end++;
					c= _signature.charAt(_end);
					while('0'<=c && c<='9') 
						c= _signature.charAt(_end++);
				}
				// A primitive element type is one character; any other element type runs to ';'.
				switch(_signature.charAt(_end)) {
					case 'Z':
					case 'C':
					case 'F':
					case 'D':
					case 'B':
					case 'S':
					case 'I':
					case 'J':
						_end++;
						break;
					default: while(_signature.charAt(_end++)!=';');
				}
				break;
			// The ')' is not a token of its own. It is skipped, the return type is read in its
			// place, and the stream stays at the return type from then on.
			case ')': 
				_end++;
				next();
				_at_return_type=true;
				break;
			default:
				// Any other character ends parsing, including a leading '(' when is_method is
				// false.
				throw new RuntimeException("Illegal signature format "+_signature);
			}
	}

	/**
	 *  Checks if current token is an object or (multidimensional) array of any type
	 *
	 *@return    TRUE if current token is an object or (multidimensional) array
	 */
	public boolean isObject() {
		if(_type==T_OBJECT || _type==T_ARRAY)
			return true;
		return false;
	}

	/**
	 *  Checks if current token is a (multidimensional) array of any type.
	 *
	 *@return    TRUE if current token is a (multidimensional) array
	 */
	public boolean isArray() {
		if(_type==T_ARRAY)
			return true;
		return false;
	}

	/**
	 *  Checks if current token is doubleword parameter (double or long)
	 *
	 *@return    TRUE if current token is among the 2-length types: double or long.
	 */
	public boolean is2Type() {
		// Double and long take two JVM local or stack slots.
		if(_type==T_DOUBLE || _type==T_LONG)
			return true;
		return false;
	}

	/**
	 *  Gives type of current token
	 *
	 *@return    An integer representing current token's type
	 */
	public int curTokenType() {
		return _type;
	}

	/**
	 *  Checks if the parser is parsing the return token of the method
	 *
	 *@return    TRUE if return type is being parsed
	 */
	public boolean isAtReturnType() {
		return _at_return_type;
	}

	/**
	 *  Gives the location in the string signature where the current token begins
	 *
	 *@return    Start position of current token
	 */
	public int begin() {
		return _begin;
	}

	/**
	 *  Gives the end position of current token in the signature string plus 1.
	 *
	 *@return    End position plus 1 of the current token.
	 */
	public int end() {
		return _end;
	}

	// Prints the tokens of a sample method signature
	public static void main(String args[]) {
		// Yields [[I, J and [[[Ljava/lang/String;, then the return type [[Ljava/lang/Thread;.
		String sig="([[IJ[[[Ljava/lang/String;)[[Ljava/lang/Thread;";
		SignatureStream ss=new SignatureStream(sig,true);
		System.out.println("sig is "+sig);
		while(!ss.isDone()) {
			System.out.println("token: "+sig.substring(ss.begin(),ss.end()));
			ss.next();
		}
	}
}
