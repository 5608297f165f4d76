package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Recebe uma requisição remota e retorna uma resposta.
 */
public interface RemoteRequestHandler extends IInterface {
  /**
   * Handles one wrapped request over the binder and returns the wrapped response.
   */
  IObjectWrapper handleRequest(IObjectWrapper wrapper, ClientInfo clientInfo) throws RemoteException;
}
