/*
 * Declares 44 file descriptors as static constants. Each is built by
 * RasDescriptorFactory.createRasDescriptor from an id, a uri and a sha1 string, then handed to
 * Preconditions3.checkNotNull with a message. Java runs these initializers in declaration order
 * the first time the class is initialized. Reading any one constant, as DescriptorInitializer.init
 * does, therefore creates all 44 together. Every constant is built through same, which keeps the
 * factory call and the check paired for each entry.
 */
package app.livingroom;

/**
 * Holds no instance state; every member is static.
 */
public final class FileDescriptors {
    /**
     * Each entry passes four literals to same in the order id, uri, sha1, message. For
     * descriptor00, createRasDescriptor gets the id ea97300, the uri AQAIINT-poQc and a 32 hex
     * digit sha1. The result and its message then go to the not-null check. The message names
     * RasFiles.descriptorOf with a shortened hash, and in same it is used only as the check's
     * second argument.
     */
    public static final FileDescriptor2 descriptor00 = same("ea97300", "AQAIINT-poQc", "1d2202c76d233e274c1974cf0f49a223", "RasFiles.descriptorOf(\"e\u2026d233e274c1974cf0f49a223\")");
    public static final FileDescriptor2 descriptor01 = same("6db870d6", "AQABShQsLSIo", "96ccb05a147e3a0e76a4ccef9241eb29", "RasFiles.descriptorOf(\"6\u202647e3a0e76a4ccef9241eb29\")");
    /**
     * descriptor00 to descriptor02 are the first three fetches in DescriptorInitializer.init.
     */
    public static final FileDescriptor2 descriptor02 = same("848f0d7b", "AQAEHM2jVqtc", "42c7caeaebafb467016d8b819b5010f4", "RasFiles.descriptorOf(\"8\u2026bafb467016d8b819b5010f4\")");
    public static final FileDescriptor2 descriptor03 = same("1b8d3483", "AQACFOstCGaU", "a4f1249091b7133cdd3a73f5fbd9897e", "RasFiles.descriptorOf(\"1\u20261b7133cdd3a73f5fbd9897e\")");
    public static final FileDescriptor2 descriptor04 = same("1533fb4d", "AQAHuw4rOIuy", "fd277a4fa74ae7091cda38d0eefe3f05", "RasFiles.descriptorOf(\"1\u202674ae7091cda38d0eefe3f05\")");
    public static final FileDescriptor2 descriptor05 = same("1993a24d", "AQAJqZ9DHrUJ", "1961f2898d5ca0b9f9307389d68c60c9", "RasFiles.descriptorOf(\"1\u2026d5ca0b9f9307389d68c60c9\")");
    public static final FileDescriptor2 descriptor06 = same("9b86447c", "AQACuFCfWxrg", "a42363c24a939f3bf6cb31051f66a97e", "RasFiles.descriptorOf(\"9\u2026a939f3bf6cb31051f66a97e\")");
    public static final FileDescriptor2 descriptor07 = same("95388bb2", "AQADZFYuLqlz", "14963bea055f91f38768d47fa1d2ffa6", "RasFiles.descriptorOf(\"9\u202655f91f38768d47fa1d2ffa6\")");
    public static final FileDescriptor2 descriptor08 = same("1fe6365e", "AQADRWGB_rAk", "89d844de58d147dbb2177f221921948c", "RasFiles.descriptorOf(\"1\u20268d147dbb2177f221921948c\")");
    /**
     * descriptor09 through descriptor21 are fetched in one unbroken run by
     * DescriptorInitializer.init.
     */
    public static final FileDescriptor2 descriptor09 = same("544e54d7", "AQAH9v63ZDbF", "22b638ba558fef0469cff091dfa55b09", "RasFiles.descriptorOf(\"5\u202658fef0469cff091dfa55b09\")");
    public static final FileDescriptor2 descriptor10 = same("ddfa8c28", "AQABNcFLlmVG", "3366313952f3fe4d034b769204ced6fc", "RasFiles.descriptorOf(\"d\u20262f3fe4d034b769204ced6fc\")");
    public static final FileDescriptor2 descriptor11 = same("344c1262", "AQAEe5RH1FPI", "f7079e52f58cb4350192a85e6a947dbb", "RasFiles.descriptorOf(\"3\u202658cb4350192a85e6a947dbb\")");
    public static final FileDescriptor2 descriptor12 = same("12bfe642", "AQAC3TERedym", "b24aa50bb6c0bf04eb9a4d06764b7f66", "RasFiles.descriptorOf(\"1\u20266c0bf04eb9a4d06764b7f66\")");
    public static final FileDescriptor2 descriptor13 = same("aba1e93c", "AQABzdUqmLI7", "d2c00dc349a97fd4b26881e51ed21fd3", "RasFiles.descriptorOf(\"a\u20269a97fd4b26881e51ed21fd3\")");
    public static final FileDescriptor2 descriptor14 = same("95781182", "AQAHQhcMjpvS", "f38de9f3bc7264dec992c0f71a73740b", "RasFiles.descriptorOf(\"9\u2026c7264dec992c0f71a73740b\")");
    public static final FileDescriptor2 descriptor15 = same("cd278c86", "AQABeiC6paFB", "e1dd14a75368a5782e0769e2863ab5a5", "RasFiles.descriptorOf(\"c\u2026368a5782e0769e2863ab5a5\")");
    public static final FileDescriptor2 descriptor16 = same("a2d55ed4", "AQACbl4j6z8Y", "43b69112bb354275b397e5de7cdc4a4a", "RasFiles.descriptorOf(\"a\u2026b354275b397e5de7cdc4a4a\")");
    public static final FileDescriptor2 descriptor17 = same("ef69478f", "AQACPfxK33lx", "7412b506911d7e3e781d896bd1b98939", "RasFiles.descriptorOf(\"e\u202611d7e3e781d896bd1b98939\")");
    public static final FileDescriptor2 descriptor18 = same("4d027b29", "AQABkMNAYSiY", "a914788b54894c7b9ca0bb25719358f7", "RasFiles.descriptorOf(\"4\u20264894c7b9ca0bb25719358f7\")");
    public static final FileDescriptor2 descriptor19 = same("5520e115", "AQAA-wP-rgv9", "9b47427f0096d2d5e987ee17a40e60a8", "RasFiles.descriptorOf(\"5\u2026096d2d5e987ee17a40e60a8\")");
    public static final FileDescriptor2 descriptor20 = same("d7aeff6f", "AQADmZUd_aMY", "2b10800da9a5a82573ec9ab39aa715b0", "RasFiles.descriptorOf(\"d\u20269a5a82573ec9ab39aa715b0\")");
    public static final FileDescriptor2 descriptor21 = same("69c7fc9a", "AQADBc_3HJi8", "30f788fc79f8b46f5cb75d09469cbd59", "RasFiles.descriptorOf(\"6\u20269f8b46f5cb75d09469cbd59\")");
    public static final FileDescriptor2 descriptor22 = same("6ab43efd", "AQABluXV1WXM", "ae76bbcc97ddc2fc99a06ca7e1df527c", "RasFiles.descriptorOf(\"6\u20267ddc2fc99a06ca7e1df527c\")");
    public static final FileDescriptor2 descriptor23 = same("640af133", "AQABj5mWc2-t", "3c9f081ad9de56a7910ae1b8242ef6b6", "RasFiles.descriptorOf(\"6\u20269de56a7910ae1b8242ef6b6\")");
    public static final FileDescriptor2 descriptor24 = same("e21687e4", "AQACweMECHhC", "f106639bcf2c218563c91baf60a8767d", "RasFiles.descriptorOf(\"e\u2026f2c218563c91baf60a8767d\")");
    /**
     * descriptor25 to descriptor27 come right after descriptor21 in the DescriptorInitializer.init
     * fetch order.
     */
    public static final FileDescriptor2 descriptor25 = same("8bac6d19", "AQACEsFdbLzi", "cc6cc66d3ae718d9b0fb6cb16da8f237", "RasFiles.descriptorOf(\"8\u2026ae718d9b0fb6cb16da8f237\")");
    public static final FileDescriptor2 descriptor26 = same("6ead088b", "AQACfnFczuPE", "250d85a6814f417355f9a90550bac45d", "RasFiles.descriptorOf(\"6\u202614f417355f9a90550bac45d\")");
    public static final FileDescriptor2 descriptor27 = same("4a4f0167", "AQABKTellXUm", "3239e1a70d3abf75c2ded90ca5e8a2b8", "RasFiles.descriptorOf(\"4\u2026d3abf75c2ded90ca5e8a2b8\")");
    public static final FileDescriptor2 descriptor28 = same("614981b8", "AQADsvoDCrHb", "4a60aeab9d8ab6c5a88638305de0e7bc", "RasFiles.descriptorOf(\"6\u2026d8ab6c5a88638305de0e7bc\")");
    public static final FileDescriptor2 descriptor29 = same("ac073f86", "AQAIb3_stWCB", "9e3ce5bfe3a40573c80078d2642c5edc", "RasFiles.descriptorOf(\"a\u20263a40573c80078d2642c5edc\")");
    public static final FileDescriptor2 descriptor30 = same("eba74556", "AQAFNdrKTej_", "8fe10b66af0c8c4e4816a24874f8fc36", "RasFiles.descriptorOf(\"e\u2026f0c8c4e4816a24874f8fc36\")");
    public static final FileDescriptor2 descriptor31 = same("d6c76ce6", "AQABP5CapTu8", "8423bd6ea752d3fb2c7c8e680c4446f6", "RasFiles.descriptorOf(\"d\u2026752d3fb2c7c8e680c4446f6\")");
    public static final FileDescriptor2 descriptor32 = same("f17e003c", "AQABfHi__u-P", "1b1f55ef1300e7cba0bf5e70ad4b0de8", "RasFiles.descriptorOf(\"f\u2026300e7cba0bf5e70ad4b0de8\")");
    public static final FileDescriptor2 descriptor33 = same("b6de7aec", "AQABlHEQuBoj", "ef33cbb206cf066d8e29aadcd99c7be2", "RasFiles.descriptorOf(\"b\u20266cf066d8e29aadcd99c7be2\")");
    public static final FileDescriptor2 descriptor34 = same("8bbe535c", "AQAHjBOL_k4y", "309fa125c19b180782bd069b64f07df1", "RasFiles.descriptorOf(\"8\u202619b180782bd069b64f07df1\")");
    /**
     * descriptor35 to descriptor37 are the last three fetches in DescriptorInitializer.init.
     */
    public static final FileDescriptor2 descriptor35 = same("a8d1240e", "AQACedIjzL9t", "625b67e1ab8a94491e6ea149b7813904", "RasFiles.descriptorOf(\"a\u2026b8a94491e6ea149b7813904\")");
    public static final FileDescriptor2 descriptor36 = same("e839be71", "AQADfsHyrEDN", "98ab92a14df8fbdb6d1919f591c7c172", "RasFiles.descriptorOf(\"e\u2026df8fbdb6d1919f591c7c172\")");
    public static final FileDescriptor2 descriptor37 = same("1489fb6a", "AQABewO6MIs6", "4b160e001f0b9ef5de7ac8b6534e32bd", "RasFiles.descriptorOf(\"1\u2026f0b9ef5de7ac8b6534e32bd\")");
    public static final FileDescriptor2 descriptor38 = same("7b2cd4ea", "AQACTtQw-5Wn", "fe75d4227216f9574e524a8b92282e6c", "RasFiles.descriptorOf(\"7\u2026216f9574e524a8b92282e6c\")");
    public static final FileDescriptor2 descriptor39 = same("d340f4cd", "AQAHqBqeqKQ7", "9d8f97c1a2b1a838765e24b71f00926b", "RasFiles.descriptorOf(\"d\u20262b1a838765e24b71f00926b\")");
    public static final FileDescriptor2 descriptor40 = same("5c9b7547", "AQADNPB2AbyD", "bb184fb5ceea71e9b3ca4a9694221747", "RasFiles.descriptorOf(\"5\u2026eea71e9b3ca4a9694221747\")");
    public static final FileDescriptor2 descriptor41 = same("c9f6496b", "AQABTJpwk-q4", "966307ed5e5832de48cacc839ca992f9", "RasFiles.descriptorOf(\"c\u2026e5832de48cacc839ca992f9\")");
    public static final FileDescriptor2 descriptor42 = same("6c1a3407", "AQABdmqIiohJ", "7c2bd2d4345b3e3f5b15c1503bb9727e", "RasFiles.descriptorOf(\"6\u202645b3e3f5b15c1503bb9727e\")");
    /**
     * Entries are created in the order they appear. A new constant placed above this one changes
     * the order in which factory calls run during class setup, while one added below keeps every
     * existing call where it was.
     */
    public static final FileDescriptor2 descriptor43 = same("ab8703c1", "AQABHuTnipmo", "de99c155970bbea489ed19a636178308", "RasFiles.descriptorOf(\"a\u202670bbea489ed19a636178308\")");

    /**
     * Builds one descriptor, checks it and returns the same reference. It runs inside the static
     * initializer, so an exception from the factory or the check surfaces as
     * ExceptionInInitializerError on first use of FileDescriptors. Later uses of the class then
     * fail with NoClassDefFoundError, and no constant is readable. The method is private, so
     * outside code only ever reads finished constants.
     */
    private static FileDescriptor2 same(String id, String uri, String sha1, String message) {
        // All three arguments are Strings, so swapping two literals in an entry still compiles;
        // each entry must keep the order id, uri, sha1 to match this call.
        FileDescriptor2 descriptor = RasDescriptorFactory.createRasDescriptor(id, uri, sha1);
        // message is only forwarded here as the second argument of the check.
        Preconditions3.checkNotNull(descriptor, message);
        // Returns the checked descriptor, so each constant holds exactly what the factory
        // produced.
        return descriptor;
    }
}
