/*
 * Publishes TokenModule and AppScope as two public class references sharing one name prefix,
 * pairing that module with that scope.
 */
package anvil.hint.merge.com.nortaria.android.token

import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.token.TokenModule
import kotlin.reflect.KClass

public val com_nortaria_android_token_TokenModule_reference: KClass<TokenModule> = TokenModule::class

public val com_nortaria_android_token_TokenModule_scope: KClass<AppScope> = AppScope::class
