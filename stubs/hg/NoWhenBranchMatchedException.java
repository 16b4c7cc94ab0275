package hg;

/** Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated package. */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
