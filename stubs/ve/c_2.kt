package ve

/** Stand-in for an obfuscated library class that MainActivity creates and never uses. */
class c_2
