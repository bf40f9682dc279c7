/*
 * Fetches the streaming configuration for a channel through the owner's resources and, when run as
 * a Callable, turns it into a LiveStreamingConfig, retrying failed requests. A successful fetch is
 * stored on the owner as broadcastConfig before mapping, so the owner keeps the fetched settings
 * even if mapping then fails. An ApiErrorException, thrown directly or found in the cause chain,
 * ends the attempts at once; other failures are retried after a short sleep.
 */
package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;

import java.util.concurrent.Callable;

public final class BroadcastSetupTask implements Callable
{

    public final BroadcastDependencies owner;
    public final String channelId;
    public final String sessionToken;
    public final String ingestUrl;
    /**
     * Supplies the request used to build the BroadcastEnvironment for mapping; the fetch itself
     * does not use it.
     */
    public final BroadcastRequest2 configCallback;

    /**
     * Constructs an instance.
     */
    public BroadcastSetupTask(final BroadcastDependencies dependency,
            final String channelId,
            final String requestId,
            final String ingestUrl,
            final BroadcastRequest2 callback)
    {
        this.owner = dependency;
        this.channelId = channelId;
        this.sessionToken = requestId;
        this.ingestUrl = ingestUrl;
        this.configCallback = callback;
    }

    @Override
    public final Object call() throws Exception
    {
        // fetch configuration from server, up to three attempts
        Exception exception = null;
        // The fields are copied to locals once, so every attempt sends the same channel, token and
        // ingest URL.
        final BroadcastDependencies accessSituation = this.owner;
        final String submissionQueue = this.channelId;
        final String homeUrl = this.sessionToken;
        final String resource = this.ingestUrl;
        for (int i = 0; i < 3; i++)
        {
            final StreamingConfig fetched;
            // send request
            try
            {
                // The argument order differs from the field order: the session token goes before
                // the channel id.
                fetched = accessSituation.resources.fetchStreamingConfig(VisibilityState2.IDLE, homeUrl, submissionQueue, 1, resource);
            }
            catch (ApiErrorException serverError)
            {
                exception = serverError;
                Logger2.error(BroadcastDependencies.TAG, StringConstants2.$const$string(13), exception);
                // API errors are not retried; breaking here makes the method throw this exception
                // after the loop.
                break;
            }
            catch (Exception reqError)
            {
                // look for an API error in the cause chain
                Throwable inner = reqError;
                while(inner != null)
                {
                    if(inner instanceof ApiErrorException){
                        exception = (ApiErrorException)inner;
                        break;
                    }

                    Throwable cause = inner.getCause();
                    // Only causes that are Exceptions are followed, so a chain that ends in an
                    // Error, or holds no API error, counts as a plain failure and is retried.
                    if(cause != null && cause instanceof Exception)
                    {
                        inner = (Exception)cause;
                        continue;
                    }

                    exception = null;
                    break;
                }

                if(exception != null)
                {
                    Logger2.error(BroadcastDependencies.TAG, StringConstants2.$const$string(13), exception);
                    break;
                }

                // otherwise, note the exception and retry after a growing delay
                exception = reqError;
                Logger2.error(BroadcastDependencies.TAG, StringConstants2.$const$string(13), exception);
                try
                {
                    // The backoff doubles with each attempt: 10, 20 and 40 ms for attempts 0, 1
                    // and 2, so the third failure still sleeps before the loop ends and its
                    // exception is thrown.
                    Thread.sleep(10 << i);
                    continue;
                }
                catch (InterruptedException interruptedException)
                {
                    Logger2.error(BroadcastDependencies.TAG, StringConstants2.$const$string(131), interruptedException);
                    // Interruption stops the retries; the request exception stored just above is
                    // what gets thrown, not the InterruptedException.
                    break;
                }
            }

            accessSituation.broadcastConfig = fetched;

            // overlay the configuration
            final BroadcastEnvironment environment = new BroadcastEnvironment(this.configCallback, this.owner.featureFlags);
            // Audio is passed as false here, while StreamSession.buildConfig passes the session's
            // audio flag.
            final TransportConfigMapper mapper = new AltTransportConfigMapper(environment.request, false, environment.eventLogger);
            LiveStreamingConfig.Builder builder = mapper.buildLiveStreamingConfig(this.owner.broadcastConfig);
            if(builder == null)
            {
                throw new RuntimeException("LiveStreamingConfig is null after setup broadcast");
            }
            return builder.build();
        }

        // Reached only after a break or three failed attempts, so exception holds the last error
        // and is not null here.
        throw exception;
    }
}
