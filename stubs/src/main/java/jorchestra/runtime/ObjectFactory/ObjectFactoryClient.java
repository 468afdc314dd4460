/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.runtime.ObjectFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import jorchestra.lang.Proxy;
import jorchestra.lang.Translator;
import jorchestra.lang.UID;

/**
 * Creates translators and proxies and keeps their pairs. Every class is local
 * unless its translator class is named in the comma-separated system property
 * jorchestra.remote; a remote translator is exported and reached through its
 * RMI stub, as it would be in another JVM.
 */
public class ObjectFactoryClient {
    private static final Map<Object, Object> translatorToLocal = Collections.synchronizedMap(new HashMap<Object, Object>());
    private static final Map<Object, Object> localToTranslator = Collections.synchronizedMap(new IdentityHashMap<Object, Object>());
    private static final Map<UID, Proxy> idToProxy = Collections.synchronizedMap(new HashMap<UID, Proxy>());

    public static UID getUID() {
        return new UID();
    }

    public static boolean isLocalClass(String translatorClassName) {
        String remote = System.getProperty("jorchestra.remote", "");
        return !Arrays.asList(remote.trim().split("\\s*,\\s*")).contains(translatorClassName);
    }

    public static Object createObject(Object proxy, String ctorDescriptor, String className,
            Object[] ctorArgs, Object[] argTypes) throws RemoteException {
        try {
            Class[] types = new Class[argTypes.length];
            System.arraycopy(argTypes, 0, types, 0, types.length);
            Constructor ctor = Class.forName(className).getConstructor(types);
            Object created = ctor.newInstance(ctorArgs);
            if (proxy != null) {
                ((Translator) created).setProxy((Proxy) proxy);
            }
            return RemoteObject.toStub((Remote) created);
        } catch (InvocationTargetException e) {
            throw new RemoteException("cannot create " + ctorDescriptor, e.getCause());
        } catch (Exception e) {
            throw new RemoteException("cannot create " + ctorDescriptor, e);
        }
    }

    public static Object createObject(String ctorDescriptor, String className,
            Object[] ctorArgs, Object[] argTypes) throws RemoteException {
        return createObject(null, ctorDescriptor, className, ctorArgs, argTypes);
    }

    public static void mapTranslatorToLocal(Object translator, Object local) {
        translatorToLocal.put(translator, local);
        localToTranslator.put(local, translator);
    }

    public static void mapRemoteObjectIDToProxy(UID uid, Proxy proxy) {
        idToProxy.put(uid, proxy);
    }

    public static Object replaceProxy(Object o) {
        return o instanceof Proxy ? ((Proxy) o).getRemoteRef() : o;
    }

    /** The local object behind a proxy's translator; anything else as it is. */
    public static Object localOf(Object o) {
        if (!(o instanceof Proxy)) {
            return o;
        }
        return translatorToLocal.get(((Proxy) o).getRemoteRef());
    }

    public static Proxy getOrCreateProxyFromLocal(Object local) {
        Object translator = localToTranslator.get(local);
        if (translator instanceof Translator && ((Translator) translator).getProxy() != null) {
            return ((Translator) translator).getProxy();
        }
        try {
            Class localClass = local.getClass();
            translator = Class.forName("lorroza." + localClass.getName() + "__transl_local")
                    .getConstructor(localClass).newInstance(local);
            Proxy proxy = (Proxy) Class.forName("lorroza." + localClass.getName())
                    .getConstructor(Remote.class).newInstance(translator);
            mapTranslatorToLocal(translator, local);
            return proxy;
        } catch (Exception e) {
            throw new IllegalStateException("no proxy for " + local.getClass().getName(), e);
        }
    }
}
