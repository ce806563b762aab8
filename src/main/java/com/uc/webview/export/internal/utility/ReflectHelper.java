/*
 * Loads classes by name through CoreLoader's class loader, then looks up, constructs or invokes
 * members after making them accessible. Most lookups try the class's own declared methods first
 * and fall back to public ones, inherited ones included; findMethod uses the reverse order. The
 * throwing variants unwrap InvocationTargetException, so callers see the invoked code's own
 * exception. The Quietly variants print any Exception and return null instead. CachedMethod binds
 * one Method up front and can keep the result of a static no-argument call.
 */
package com.uc.webview.export.internal.utility;

import com.uc.webview.export.annotations.Api;
import com.uc.webview.export.internal.CoreLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Api
public class ReflectHelper {

    /**
     * Binds its Method when constructed, so a missing method shows up as NoSuchMethodError at
     * construction rather than on each invoke.
     */
    @Api
    public static final class CachedMethod<T> {
        public Class<?> declaringClass = null;
        public Method method = null;
        public T cachedResult = null;

        public CachedMethod(Class<?> cls, String name) {
            this(cls, name, null);
        }

        public CachedMethod(Class<?> cls, String name, Class<?>[] paramTys) {
            this.declaringClass = cls;
            // getDeclaredMethod sees any visibility but only this class; if it throws, getMethod
            // searches public methods, inherited ones included. A null paramTys counts as an empty
            // parameter list.
            try {
                this.method = this.declaringClass.getDeclaredMethod(name, paramTys);
            } catch (Throwable th) {
                try {
                    this.method = this.declaringClass.getMethod(name, paramTys);
                } catch (NoSuchMethodException e) {
                    throw new NoSuchMethodError(e.getMessage());
                }
            }
            this.method.setAccessible(true);
        }

        public final T invoke(Object[] args) {
            return invoke(null, args);
        }

        public final T invoke(Object object) {
            return invoke(object, null);
        }

        @SuppressWarnings("unchecked")
        public final T invoke(Object object, Object[] args) {
            try {
                return (T) this.method.invoke(object, args);
            } catch (InvocationTargetException ex) {
                Throwable th = ex.getTargetException();
                if (th instanceof RuntimeException) {
                    throw ((RuntimeException) th);
                } else if (th instanceof Error) {
                    throw ((Error) th);
                } else {
                    throw new RuntimeException(th);
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Locked slow path of getCached; it checks the field again under the lock, so concurrent
         * callers invoke the method only once when it returns non-null.
         */
        private synchronized T resolveResult() {
            if (this.cachedResult == null) {
                this.cachedResult = invoke();
            }
            return this.cachedResult;
        }

        public final T invoke() {
            return invoke(null, null);
        }

        /**
         * The unlocked check skips the lock once a result is stored, but a null result is never
         * kept, so a method that returns null is invoked again on every call.
         */
        public final T getCached() {
            if (this.cachedResult == null) {
                this.cachedResult = resolveResult();
            }
            return this.cachedResult;
        }
    }

    /**
     * Only Exception is caught: failures print a stack trace and return null, which callers cannot
     * tell apart from a real null result, while Errors still propagate.
     */
    public static Object newInstanceQuietly(String className) {
        try {
            return newInstance(className);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStaticQuietly(String className, String methodName) {
        try {
            return invokeStatic(className, methodName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStaticQuietly(String className, String methodName, Object[] args) {
        try {
            return invokeStatic(className, methodName, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStaticQuietly(String className, String methodName, Class[] paramTys, Object[] args) {
        try {
            return invokeStatic(className, methodName, paramTys, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object getStaticField(String className, String fieldName) {
        try {
            // getField finds only public fields, inherited ones included; the null receiver reads
            // a static field, and initialize true runs the class's static initializers.
            return Class.forName(className, true, ReflectHelper.getClassLoader()).getField(fieldName).get(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStatic(String className, String methodName) throws ClassNotFoundException, NoSuchMethodException {
        return invokeStatic(className, methodName, null, null);
    }

    /**
     * Parameter types come from each argument's runtime class, so a primitive or supertype
     * parameter never matches. For example, args {"a", 5} yield {String.class, Integer.class},
     * which does not find m(String, int). A null element throws NullPointerException.
     */
    public static Object invokeStatic(String className, String methodName, Object[] args) throws ClassNotFoundException, NoSuchMethodException {
        Class<?>[] paramTys = null;
        if (args != null) {
            paramTys = new Class[args.length];
            for (int i = 0; i < paramTys.length; i++) {
                paramTys[i] = args[i].getClass();
            }
        }
        return invokeStatic(className, methodName, paramTys, args);
    }

    public static Object invokeStatic(String className, String methodName, Class[] paramTys) throws ClassNotFoundException, NoSuchMethodException {
        return invokeStatic(className, methodName, paramTys, null);
    }

    public static Object invokeStatic(String className, String methodName, Class[] paramTys, Object[] args) throws ClassNotFoundException, NoSuchMethodException {
        return invokeMethod(Class.forName(className, true, ReflectHelper.getClassLoader()), methodName, paramTys, args);
    }

    // Invokes the method on the Class object itself as receiver.
    public static Object invokeStaticQuietly(Class<?> itf, String methodName) {
        try {
            return invokeMethod(itf, methodName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeMethodQuietly(Object object, String methodName) {
        try {
            return invokeMethod(object, methodName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeMethodQuietly(Object object, String methodName, Class[] paramTys, Object[] args) {
        try {
            return invokeMethod(object, methodName, paramTys, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object newInstance(String className) throws Exception {
        return newInstance(className, null, null);
    }

    /**
     * getConstructor sees only public constructors, and null paramTys and args select the
     * no-argument one. Exceptions and Errors from the constructor body are rethrown as is; any
     * other Throwable is wrapped.
     */
    public static Object newInstance(String className, Class[] paramTys, Object[] args) throws Exception {
        Throwable targetException;
        try {
            Constructor<?> constructor = Class.forName(className, true, ReflectHelper.getClassLoader()).getConstructor(paramTys);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (InvocationTargetException ite) {
            targetException = ite.getTargetException();
            if (targetException instanceof Exception) {
                throw ((Exception) targetException);
            } else if (targetException instanceof Error) {
                throw ((Error) targetException);
            } else {
                throw new RuntimeException(targetException);
            }
        }
    }

    public static Object invokeMethod(Object object, String methodName) throws NoSuchMethodException {
        return invokeMethod(object, methodName, null, new Object[0]);
    }

    public static Object invokeMethod(Object object, String methodName, Class[] paramTys, Object[] args) throws NoSuchMethodException {
        // A null receiver returns null without any lookup; otherwise the lookup uses the object's
        // runtime class.
        if (object == null) {
            return null;
        }
        return invokeMethod(object, object.getClass(), methodName, paramTys, args);
    }

    public static Object invokeMethod(Class<?> itf, String methodName, Class[] paramTys, Object[] args) throws NoSuchMethodException {
        return invokeMethod(null, itf, methodName, paramTys, args);
    }

    public static Object invokeMethod(Object object, Class<?> itf, String methodName, Class[] paramTys, Object[] args) throws NoSuchMethodException {
        Method method;
        try {
            // If neither lookup finds the method, getMethod's NoSuchMethodException propagates.
            method = itf.getDeclaredMethod(methodName, paramTys);
        } catch (Throwable th) {
            method = itf.getMethod(methodName, paramTys);
        }
        return invokeMethod(object, itf, method, args);
    }

    public static Object invokeMethod(Object object, Class<?> itf, Method method, Object[] args) {
        try {
            method.setAccessible(true);
            try {
                return method.invoke(object, args);
            } catch (InvocationTargetException e) {
                Throwable throwable = e.getTargetException();
                if (throwable instanceof Exception) {
                    throw ((Exception) throwable);
                } else if (throwable instanceof Error) {
                    throw ((Error) throwable);
                } else {
                    throw new RuntimeException(throwable);
                }
            }
        } catch (Throwable t) {
            // Everything caught here, including checked target exceptions and
            // IllegalAccessException, leaves through rethrow unchanged, so callers can get checked
            // exceptions this signature does not declare.
            throw rethrow(t);
        }
    }

    public static Method findMethod(Class<?> cls, String name) {
        return findMethod(cls, name, null);
    }

    public static Method findMethod(Class<?> cls, String name, Class<?>... paramTys) {
        if (cls == null) {
            return null;
        }
        Method targetMethod = null;
        // Without parameter types, the first method with a matching name wins. Public ones from
        // getMethods come first, in no set order, so among overloads the pick is arbitrary;
        // declared ones follow.
        if (paramTys == null) {
            Method[] methods = cls.getMethods();
            for (Method m : methods) {
                if (m.getName().equals(name)) {
                    targetMethod = m;
                    break;
                }
            }
            if (targetMethod == null) {
                Method[] declaredMethods = cls.getDeclaredMethods();
                int length = declaredMethods.length;
                int i = 0;
                while (i < length) {
                    Method m = declaredMethods[i];
                    if (m.getName().equals(name)) {
                        targetMethod = m;
                        break;
                    } else {
                        i++;
                    }
                }
            }
        } else {
            // With parameter types the public lookup runs first, then the declared one; if both
            // fail, the trace is printed and null returned.
            try {
                targetMethod = cls.getMethod(name, paramTys);
            } catch (Throwable th) {
                try {
                    targetMethod = cls.getDeclaredMethod(name, paramTys);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
        if (targetMethod != null) {
            targetMethod.setAccessible(true);
        }
        return targetMethod;
    }

    /**
     * Every by-name class lookup in this class resolves through this loader.
     */
    public static ClassLoader getClassLoader() {
        return CoreLoader.classLoader;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) e;
    }
}
