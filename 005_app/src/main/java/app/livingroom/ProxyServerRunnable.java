package app.livingroom;

import android.net.LocalServerSocket;
import android.net.LocalSocket;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * The local socket video proxy's server loop: it listens on the proxy socket and hands each client
 * to the request handler on the executor, until the proxy is turned off or the socket fails.
 */
public final class ProxyServerRunnable implements Runnable {
    public final LocalSocketProxyManager proxyManager;
    public final ExecutorService executor;
    public final ProxyRequestHandler requestHandler;

    public ProxyServerRunnable(LocalSocketProxyManager proxyManager, ExecutorService executor, ProxyRequestHandler requestHandler) {
        this.proxyManager = proxyManager;
        this.executor = executor;
        this.requestHandler = requestHandler;
    }

    @Override
    public final void run() {
        LocalServerSocket server = null;
        try {
            server = new LocalServerSocket(ProxyConfig.SOCKET_NAME);
            while (proxyManager.proxyEnabled) {
                final LocalSocket client = server.accept();
                executor.execute(() -> requestHandler.handle(client));
            }
        } catch (IOException e) {
            LocalSocketProxyManager.logIoError(e);
        } finally {
            synchronized (proxyManager) {
                proxyManager.started = false;
            }
            if (server != null) {
                try {
                    server.close();
                } catch (IOException e) {
                    LocalSocketProxyManager.logIoError(e);
                }
            }
        }
    }
}
