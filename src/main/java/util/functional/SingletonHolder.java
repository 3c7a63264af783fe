/*
 * Holds one shared instance of a class that has no members.
 */
package util.functional;

/**
 * 无成员的单例对象
 */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
