/*
 * Joins up to six section tasks into one fetch. create lays the tasks into slots 0 to 5 and gives
 * each non-null task a callback that knows its slot. Each answer lands in responses through
 * onSectionResponse, which rebuilds the joined response once no required slot is waiting. setIndex
 * and destroy pass on to the parent and then to every section, and pauseFetch goes only to the
 * sections.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * One data fetch made of up to six section tasks, each in its fixed slot. Whenever a section
 * answers and every slot that is not optional has answered, the factory joins the sections'
 * latest responses (null for an empty slot or one not answered yet) into the response of the whole.
 */
public final class SectionedFetch extends ConfigFetchTask {
    private final ConfigFetchTask[] sections;
    private final boolean[] optional;
    /**
     * Holds the latest response per slot, indexed like sections, with null until that slot
     * answers.
     */
    private final Object[] responses;
    private final BucketsQueryFactoryType factory;

    private SectionedFetch(ConfigFetchTask[] sections, boolean[] optional, BucketsQueryFactoryType factory) {
        super((String) null);
        this.sections = sections;
        this.optional = optional;
        this.responses = new Object[sections.length];
        this.factory = factory;
    }

    public static ConfigFetchTask create(ComponentContext context, ConfigFetchTask first, ConfigFetchTask second,
            ConfigFetchTask third, ConfigFetchTask fourth, ConfigFetchTask fifth, ConfigFetchTask sixth,
            boolean firstOptional, boolean secondOptional, boolean thirdOptional, boolean fourthOptional,
            boolean fifthOptional, boolean sixthOptional, BucketsQueryFactoryType factory) {
        SectionedFetch fetch = new SectionedFetch(
                new ConfigFetchTask[] {first, second, third, fourth, fifth, sixth},
                new boolean[] {firstOptional, secondOptional, thirdOptional, fourthOptional, fifthOptional, sixthOptional},
                factory);
        // A null slot gets no callback and never answers, and the wait check in onSectionResponse
        // passes over it.
        for (int i = 0; i < fetch.sections.length; i++) {
            ConfigFetchTask section = fetch.sections[i];
            if (section != null) {
                section.registerCallback(new SectionCallback(fetch, i));
            }
        }
        return fetch;
    }

    private void onSectionResponse(int slot, Object response) {
        this.responses[slot] = response;
        for (int i = 0; i < this.sections.length; i++) {
            // Take slots 0 and 2 as required and slot 1 as optional. After slot 0 answers, slot 2
            // is still null, so nothing is delivered. When slot 2 answers, the factory gets slot 1
            // as null unless it answered first. A required slot that answers null keeps the fetch
            // waiting.
            if (this.sections[i] != null && !this.optional[i] && this.responses[i] == null) {
                return;
            }
        }
        Object[] r = this.responses;
        // Once the required slots have answered, every later answer from any slot delivers again,
        // joined with the latest of the others. If no slot is required, the first answer delivers
        // at once. Each delivery is marked as coming from the server and carries no error.
        deliver(new BadgeSelectorResponse(this.factory.create(r[0], r[1], r[2], r[3], r[4], r[5]),
                FetchRequestKind.FROM_SERVER, null));
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        for (ConfigFetchTask section : this.sections) {
            if (section != null) {
                section.setIndex(index);
            }
        }
    }

    @Override
    public void pauseFetch() {
        for (ConfigFetchTask section : this.sections) {
            if (section != null) {
                section.pauseFetch();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (ConfigFetchTask section : this.sections) {
            if (section != null) {
                section.destroy();
            }
        }
    }

    private static final class SectionCallback implements FetchCallback4 {
        private final SectionedFetch fetch;
        private final int slot;

        SectionCallback(SectionedFetch fetch, int slot) {
            this.fetch = fetch;
            this.slot = slot;
        }

        @Override
        public void onResult(Object response) {
            // Feeds the answer into the shared responses array at this callback's own slot.
            this.fetch.onSectionResponse(this.slot, response);
        }
    }
}
