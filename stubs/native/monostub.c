/*
 * Stand-in for the .NET for Android runtime's native side (a host that can't be had here).
 *
 * mono.android.Runtime.register hands each line of a wrapper's __md_methods to bind(), which
 * binds the wrapper's native n_... method with RegisterNatives to one slot function of a fixed
 * pool. A slot stands for the managed peer of a plain override: it records the call and its
 * arguments (Runtime.record), then, where the wrapper's superclass has the overridden method,
 * runs that base method on the same object with the same arguments and returns its result;
 * an interface callback has no base and returns a default value.
 *
 * Each slot is declared with four 64-bit integer arguments after the JNIEnv and the object:
 * on x86-64 and AArch64 every int, boolean and reference argument of a JNI call travels in a
 * general register, so a slot reads the arguments of any signature of up to four such
 * parameters. bind() refuses any other signature.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

#define SLOT_COUNT 64
#define MAX_ARGS 4

typedef struct {
	jclass base;        /* superclass holding the overridden method, NULL for an interface callback */
	jmethodID method;
	jstring name;
	char sig[256];
	int argc;
} slot_t;

static slot_t slots[SLOT_COUNT];
static int slots_used;
static jclass runtime_class;
static jmethodID record_method;

static jobject box(JNIEnv *env, const char *cls, const char *sig, jvalue value)
{
	jclass c = (*env)->FindClass(env, cls);
	jmethodID valueOf = (*env)->GetStaticMethodID(env, c, "valueOf", sig);
	return (*env)->CallStaticObjectMethodA(env, c, valueOf, &value);
}

/* Advances past one JNI type descriptor. */
static const char *next_type(const char *p)
{
	while (*p == '[')
		p++;
	if (*p == 'L')
		p = strchr(p, ';');
	return p + 1;
}

static jlong dispatch(JNIEnv *env, jobject self, int n, const jlong *raw)
{
	slot_t *s = &slots[n];
	jvalue args[MAX_ARGS];
	jclass object_class = (*env)->FindClass(env, "java/lang/Object");
	jobjectArray boxed = (*env)->NewObjectArray(env, s->argc, object_class, NULL);
	const char *p = s->sig + 1;
	int i;

	for (i = 0; *p != ')'; i++, p = next_type(p)) {
		jobject element;
		switch (*p) {
		case 'I':
			args[i].i = (jint) raw[i];
			element = box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", args[i]);
			break;
		case 'Z':
			args[i].z = (jboolean) (raw[i] & 0xff);
			element = box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", args[i]);
			break;
		default:
			args[i].l = (jobject) (intptr_t) raw[i];
			element = args[i].l;
			break;
		}
		(*env)->SetObjectArrayElement(env, boxed, i, element);
	}

	(*env)->CallStaticVoidMethod(env, runtime_class, record_method, self, s->name, boxed);
	if ((*env)->ExceptionCheck(env) || s->base == NULL)
		return 0;

	switch (p[1]) {
	case 'V':
		(*env)->CallNonvirtualVoidMethodA(env, self, s->base, s->method, args);
		return 0;
	case 'I':
		return (*env)->CallNonvirtualIntMethodA(env, self, s->base, s->method, args);
	case 'Z':
		return (*env)->CallNonvirtualBooleanMethodA(env, self, s->base, s->method, args);
	default:
		return (jlong) (intptr_t) (*env)->CallNonvirtualObjectMethodA(env, self, s->base, s->method, args);
	}
}

#define SLOT(n, k) static jlong slot_##n##_##k(JNIEnv *env, jobject self, jlong a, jlong b, jlong c, jlong d) \
	{ const jlong raw[MAX_ARGS] = {a, b, c, d}; return dispatch(env, self, 8 * n + k, raw); }
#define SLOT8(n) SLOT(n, 0) SLOT(n, 1) SLOT(n, 2) SLOT(n, 3) SLOT(n, 4) SLOT(n, 5) SLOT(n, 6) SLOT(n, 7)
SLOT8(0) SLOT8(1) SLOT8(2) SLOT8(3) SLOT8(4) SLOT8(5) SLOT8(6) SLOT8(7)
#define REF8(n) (void *) slot_##n##_0, (void *) slot_##n##_1, (void *) slot_##n##_2, (void *) slot_##n##_3, \
	(void *) slot_##n##_4, (void *) slot_##n##_5, (void *) slot_##n##_6, (void *) slot_##n##_7
static void *const slot_functions[SLOT_COUNT] = {
	REF8(0), REF8(1), REF8(2), REF8(3), REF8(4), REF8(5), REF8(6), REF8(7)
};

static void fail(JNIEnv *env, const char *message)
{
	(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), message);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature)
{
	const char *method_name = (*env)->GetStringUTFChars(env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
	slot_t *s;
	const char *p;
	int argc = 0;
	JNINativeMethod native;

	if (runtime_class == NULL) {
		runtime_class = (*env)->NewGlobalRef(env, runtime);
		record_method = (*env)->GetStaticMethodID(env, runtime, "record",
				"(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
	}
	for (p = sig + 1; *p != ')' && *p != 0; p = next_type(p), argc++)
		if (*p == 'F' || *p == 'D')
			argc = MAX_ARGS;
	if (slots_used == SLOT_COUNT || argc > MAX_ARGS || strlen(sig) >= sizeof slots[0].sig) {
		fail(env, "the runtime stand-in cannot bind this method");
	} else {
		s = &slots[slots_used];
		s->argc = argc;
		strcpy(s->sig, sig);
		s->name = (*env)->NewGlobalRef(env, name);
		/* n_onPause overrides onPause: look for it from the superclass up */
		s->base = (*env)->GetSuperclass(env, type);
		s->method = (*env)->GetMethodID(env, s->base, method_name + 2, sig);
		if (s->method == NULL) {
			(*env)->ExceptionClear(env);
			s->base = NULL;
		} else {
			s->base = (*env)->NewGlobalRef(env, s->base);
		}
		native.name = (char *) method_name;
		native.signature = (char *) sig;
		native.fnPtr = slot_functions[slots_used++];
		(*env)->RegisterNatives(env, type, &native, 1);
	}
	(*env)->ReleaseStringUTFChars(env, name, method_name);
	(*env)->ReleaseStringUTFChars(env, signature, sig);
}
