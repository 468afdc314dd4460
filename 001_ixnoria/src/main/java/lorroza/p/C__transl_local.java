package lorroza.p;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.Translator_local;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;
import jorchestra.runtime.helpers.DirectIndirectConverterLocal;

/**
 * C__transl_local is the local translator class for p.C.
 * It wraps a local p.C object and forwards calls to it.
 */
public class C__transl_local extends B__transl_local
    implements C__interface, Translator_local 
{

    public C__transl_local(BogusConstructorArg arg) {
        super(arg);
    }

    /**
     * Converts an array of C translators
     * into an array of C impl objects
     */
    public static p.C[] unwrapArray(C[] cs) {

        // A null array throws NullPointerException, and an empty one gives an empty result. Each
        // element must convert to a p.C or the cast fails.
        p.C[] retval = new p.C[cs.length];

        for (int i = 0; i < retval.length; i++) {

            retval[i] = (p.C)
                DirectIndirectConverterLocal.
                  toDirect(cs[i]);
        }

        return retval;
    }

    /**
     * @see jorchestra.lang.Translator_local
     */
    public Object getLocalObject() {
        return (p.C) _localClassRef;
    }

    /**
     * Constructor wrapping an existing local object
     *
     * @param localClassRef  Object reference pointing to a local object
     */
    public C__transl_local(p.C localClassRef) {
        // Passing null as the marker argument selects the superclass constructor that takes it;
        // the wrapped object is then set here.
        super((BogusConstructorArg)null);
        _localClassRef = localClassRef;
    }

    /**
     * A constructor that takes the associated translator
     * as an argument helps with mapping from local to
     * translator.
     */
    public C__transl_local(C translator) {
        super((BogusConstructorArg)null);

        // A new p.C is created only for this exact class with nothing wrapped yet; subclasses skip
        // this. The Class is looked up once and cached.
        if(_localClassRef == null && this.getClass().equals(cTranslLocalClass != null ? cTranslLocalClass : (cTranslLocalClass = classForName("lorroza.p.C__transl_local")))) {
            _localClassRef = new p.C();
            _proxy = translator;
            // Records the pairing so the local object can later be mapped back to this translator.
            ObjectFactoryClient.mapTranslatorToLocal(this, _localClassRef);
        }
    }

    // Local interface methods
    public void foo() {
        ((p.C) _localClassRef).foo();
    }

    public void monitorenter_() {
        // Goes through Monitor on the wrapped object instead of Java's built-in monitor.
        jorchestra.runtime.distthreads.Monitor.monitorenter(_localClassRef);
    }

    public void monitorexit_() {
        jorchestra.runtime.distthreads.Monitor.monitorexit(_localClassRef);
    }

    public void notify_() {
        jorchestra.runtime.distthreads.Monitor.notify(_localClassRef);
    }

    public void notifyAll_() {
        jorchestra.runtime.distthreads.Monitor.notifyAll(_localClassRef);
    }

    public void wait_() throws InterruptedException {
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef);
    }

    public void wait_(long millis) throws InterruptedException {
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef, millis);
    }

    public void wait_(long millis, int nanos) throws InterruptedException {
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef, millis, nanos);
    }

    /** class for name helper **/
    static Class cTranslLocalClass;

    static Class classForName(String name) {

        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
