/*
 * Stand-in for the native side of the Mono runtime, which the host app provides on a device.
 * mono.android.Runtime.register binds each line of a peer's method list
 * (name:signature:handler:invoker type) with RegisterNatives to a libffi closure for that
 * signature. The closure boxes the arguments and hands the handler entry (handler:invoker type),
 * the peer and the arguments to mono.android.Runtime.call.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

static jclass runtime;
static jmethodID call;

struct bound {
	ffi_cif cif;
	jstring handler;
	int count;
	char *types;
	ffi_type **args;
};

static jobject box (JNIEnv *env, const char *name, const char *sig, jvalue value)
{
	jclass type = (*env)->FindClass (env, name);
	return (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", sig), &value);
}

static void forward (ffi_cif *cif, void *ret, void **args, void *data)
{
	struct bound *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < b->count; i++) {
		void *arg = args[i + 2];
		jvalue value;
		jobject item;
		switch (b->types[i]) {
		case 'Z':
			value.z = *(jboolean *) arg;
			item = box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", value);
			break;
		case 'I':
			value.i = *(jint *) arg;
			item = box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", value);
			break;
		case 'J':
			value.j = *(jlong *) arg;
			item = box (env, "java/lang/Long", "(J)Ljava/lang/Long;", value);
			break;
		default:
			item = *(jobject *) arg;
		}
		(*env)->SetObjectArrayElement (env, boxed, i, item);
	}
	(*env)->CallStaticVoidMethod (env, runtime, call, b->handler, *(jobject *) args[1], boxed);
}

/* Reads the argument types of a JNI method signature into b; returns 0 for a type the peers don't use. */
static int parse (const char *sig, struct bound *b)
{
	size_t length = strlen (sig);
	b->types = malloc (length);
	b->args = malloc ((length + 2) * sizeof (ffi_type *));
	b->args[0] = &ffi_type_pointer;
	b->args[1] = &ffi_type_pointer;
	b->count = 0;
	for (const char *s = sig + 1; *s != ')'; s++) {
		char type = *s;
		if (type == '[' || type == 'L') {
			while (*s == '[')
				s++;
			if (*s == 'L')
				s = strchr (s, ';');
			type = 'L';
		} else if (type != 'Z' && type != 'I' && type != 'J')
			return 0;
		b->types[b->count] = type;
		b->args[b->count + 2] = type == 'Z' ? &ffi_type_uint8 : type == 'I' ? &ffi_type_sint32 : type == 'J' ? &ffi_type_sint64 : &ffi_type_pointer;
		b->count++;
	}
	return strcmp (strchr (sig, ')'), ")V") == 0;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass type, jstring managedType, jclass nativeClass, jstring methods)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, type);
		call = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *list = strdup (utf);
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	int count = 0, lines = 1;
	for (const char *c = list; *c != '\0'; c++)
		lines += *c == '\n';
	JNINativeMethod natives[lines];
	for (char *line = strtok (list, "\n"); line != NULL; line = strtok (NULL, "\n")) {
		char *sig = strchr (line, ':');
		*sig++ = '\0';
		char *handler = strchr (sig, ':');
		*handler++ = '\0';
		struct bound *b = malloc (sizeof (struct bound));
		if (!parse (sig, b)) {
			(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), sig);
			free (list);
			return;
		}
		ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, &ffi_type_void, b->args);
		b->handler = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, handler));
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_closure_loc (closure, &b->cif, forward, b, code);
		natives[count++] = (JNINativeMethod) { line, sig, code };
	}
	if (count == 0 || (*env)->RegisterNatives (env, nativeClass, natives, count) == 0) {
		jmethodID keep = (*env)->GetStaticMethodID (env, runtime, "keepRegistration", "(Ljava/lang/String;Ljava/lang/Class;Ljava/lang/String;)V");
		(*env)->CallStaticVoidMethod (env, runtime, keep, managedType, nativeClass, methods);
	}
	free (list);
}
