// The `expect` side of the app's `actual` declarations in src/main/java/crossplatform (the shared module of
// the multiplatform build is not in the sources); compiled with them under -Xmulti-platform.
package crossplatform.coroutines

import kotlinx.coroutines.CoroutineDispatcher

expect val applicationDispatcher: CoroutineDispatcher
