package talravo.smsPack;

// Native_3 under another name (SDK_native type 1)
public class Native_2 extends Native_3 {}
