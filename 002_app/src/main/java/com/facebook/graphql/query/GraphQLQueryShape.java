/*
 * Decides whether a string key is accepted for a numeric shape. It maps the shape number to one
 * case group and compares the key's String.hashCode against that group's constants. The shape
 * number is set once in the constructor and read on every call, so an instance always answers with
 * the same key set. Numbers outside every listed group fall through to the inherited
 * matchesShapeKey, so this override changes the answer only for the listed numbers. Because only
 * hash codes are compared, any string sharing a hash with an accepted constant is accepted too.
 */
package com.facebook.graphql.query;

import app.livingroom.GraphQLQuery2;

/**
 * A GraphQL query shape whose accepted keys depend on {@link #shapeId}.
 */
public class GraphQLQueryShape extends GraphQLQuery2 {

  /**
   * Selects which case group in matchesShapeKey applies. It is final, so an instance's accepted
   * key set never changes after construction.
   */
  public final int shapeId;

  /**
   * Any int is allowed here. A value not listed in matchesShapeKey is not rejected; it makes every
   * lookup defer to the superclass.
   */
  public GraphQLQueryShape(int shapeId) {
    this.shapeId = shapeId;
  }

  /**
   * Returns true if the key <code>s</code> is accepted for this shape. Keys are
   * compared by their string hash codes.
   */
  @Override
  public final boolean matchesShapeKey(String s) {
    // Groups are formed by case fall-through, and Java rejects a duplicate case label at compile
    // time, so each listed number belongs to exactly one group. Every listed group calls
    // s.hashCode(), so a null key throws NullPointerException there.
    switch (shapeId) {
      case 1:
      case 2:
      case 3:
      case 6:
      case 7:
      case 11:
      case 14:
      case 21:
      case 23:
      case 26:
      case 36:
      case 37:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 49:
      case 50:
      case 52:
      case 56:
      case 64:
      case 67:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 76:
      case 77:
      case 78:
      case 91:
      case 93:
      case 94:
      case 113:
      case 120:
      case 154:
      case 155:
      case 156:
      case 157:
      case 158:
      case 159:
      case 163:
      case 174:
      case 175:
      case 229:
      case 232:
      case 255:
      case 269:
      case 275:
      case 310:
      case 311:
      case 312:
      case 313:
      case 314:
      case 315:
      case 316:
      case 317:
      case 318:
      case 319:
      case 320:
      case 332:
      case 333:
      case 340:
      case 341:
      case 343:
      case 344:
      case 345:
      case 348:
      case 349:
      case 350:
      case 351:
      case 352:
      case 353:
      case 354:
      case 355:
      case 356:
      case 357:
      case 358:
      case 359:
      case 361:
      case 362:
      case 363:
      case 375:
      case 379:
      case 382:
      case 383:
      case 386:
      case 394:
      case 408:
      case 410:
      case 413:
      case 414:
      case 415:
      case 416:
      case 417:
      case 435:
      case 436:
      case 438:
      case 452:
      case 453:
      case 454:
      case 455:
      case 459:
      case 464:
      case 465:
      case 469:
      case 503:
      case 504:
      case 506:
      case 520:
      case 521:
      case 526:
      case 529:
      case 530:
      case 531:
      case 533:
      case 537:
      case 540:
      case 547:
      case 548:
      case 549:
      case 570:
      case 571:
      case 572:
      case 573:
      case 576:
      case 595:
      case 603:
      case 624:
      case 633:
      case 634:
      case 635:
      case 636:
      case 643:
      case 644:
      case 645:
      case 646:
      case 647:
      case 648:
      case 649:
      case 661:
      case 671:
      case 673:
      case 674:
      case 675:
      case 686:
      case 687:
      case 689:
      case 690:
      case 701:
      case 702:
      case 712:
      case 713:
      case 714:
      case 716:
      case 718:
      case 723:
      case 749:
      case 750:
      case 751:
      case 755:
      case 756:
      case 758:
      case 761:
      case 764:
      case 765:
      case 766:
      case 767:
      case 770:
      case 784:
      case 786:
      case 787:
      case 803:
      case 809:
      case 849:
      case 851:
      case 867:
      case 877:
      case 883:
      case 884:
      case 892:
      case 893:
      case 900:
      case 901:
      case 902:
      case 903:
      case 904:
      case 905:
      case 906:
      case 907:
      case 908:
      case 910:
      case 918:
      case 919:
      case 920:
      case 921:
      case 931:
      case 935:
      case 936:
      case 955:
      case 999:
        // Accepts three hash codes. For example, shapeId 1 with a key hashing to 109250890 returns
        // true, while a key hashing to 1819236250 returns false.
        switch (s.hashCode()) {
          case -338181066:
          case 109250890:
          case 1735518709:
            return true;

          default:
            return false;
        }

      case 65:
      case 74:
      case 96:
      case 97:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 124:
      case 177:
      case 223:
      case 240:
      case 241:
      case 262:
      case 266:
      case 268:
      case 276:
      case 277:
      case 278:
      case 280:
      case 281:
      case 287:
      case 294:
      case 295:
      case 301:
      case 369:
      case 418:
      case 434:
      case 445:
      case 449:
      case 450:
      case 451:
      case 493:
      case 496:
      case 497:
      case 498:
      case 499:
      case 501:
      case 502:
      case 525:
      case 551:
      case 553:
      case 568:
      case 569:
      case 575:
      case 579:
      case 580:
      case 581:
      case 612:
      case 637:
      case 691:
      case 695:
      case 698:
      case 775:
      case 839:
      case 876:
      case 957:
      case 970:
      case 971:
        // Only keys hashing to 109250890 are accepted, so a key with hash 1735518709, which shape
        // 1 accepts, is rejected for these shapes.
        return 109250890 == s.hashCode();

      case 68:
      case 528:
      case 741:
      case 744:
      case 745:
      case 773:
      case 933:
      case 943:
      case 945:
      case 946:
      case 947:
      case 948:
      case 949:
        // Accepts two of the first group's three hash codes and leaves out 1735518709.
        switch (s.hashCode()) {
          case -338181066:
          case 109250890:
            return true;

          default:
            return false;
        }

      case 145:
      case 147:
      case 148:
      case 149:
      case 150:
      case 151:
      case 152:
      case 207:
      case 214:
      case 215:
      case 216:
      case 217:
      case 608:
      case 609:
      case 613:
      case 768:
      case 929:
        // Accepts only keys hashing to 1735518709, so a key hashing to 109250890 returns false
        // here even though shape 65 accepts it.
        return 1735518709 == s.hashCode();

      case 228:
      case 236:
      case 239:
      case 244:
      case 246:
      case 247:
      case 249:
      case 285:
      case 289:
      case 297:
      case 302:
      case 303:
      case 309:
      case 346:
      case 347:
      case 370:
      case 430:
      case 463:
        // Accepts only keys hashing to -338181066.
        return -338181066 == s.hashCode();

      case 388:
      case 391:
      case 392:
      case 393:
        // No other group accepts this hash, so shapes 388, 391, 392 and 393 accept a key that
        // every other listed shape rejects.
        return 1819236250 == s.hashCode();

      // Shape 446 accepts 109250890 and 1735518709 but not -338181066. A key hashing to -338181066
      // returns false here, though shape 68 accepts it.
      case 446:
        switch (s.hashCode()) {
          case 109250890:
          case 1735518709:
            return true;

          default:
            return false;
        }

      // Shape 471 has the largest set: the first group's three hashes plus -875420301, which no
      // other group accepts.
      case 471:
        switch (s.hashCode()) {
          case -875420301:
          case -338181066:
          case 109250890:
          case 1735518709:
            return true;

          default:
            return false;
        }

      default:
        // Shape numbers absent from every case label reach this point, and the result, including
        // what happens on a null key, depends entirely on the superclass.
        return super.matchesShapeKey(s);
    }
  }
}
