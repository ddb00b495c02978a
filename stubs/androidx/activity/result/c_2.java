// Stand-in for an obfuscated AndroidX class that serves only as the value type of a disk-cache put.
package androidx.activity.result;

public class c_2 {
}
