/*
 * Declares an interface that extends BaseContract and adds no members of its own.
 */
package app.core;

import base.BaseContract;

public interface CoreContract extends BaseContract {
}
