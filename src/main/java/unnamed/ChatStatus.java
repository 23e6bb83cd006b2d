/*
 * Eight status constants; their ordinals follow this declaration order, starting at zero.
 */
package unnamed;

public enum ChatStatus
{
	CANCED, NORMAL, REFUESD, BEREFUESD, UNANSWERED, OFFLINE, NORESPONSE, BUSY;
}
