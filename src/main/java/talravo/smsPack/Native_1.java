package talravo.smsPack;

// Native_3 under another name (SDK_native type 0)
public class Native_1 extends Native_3 {}
